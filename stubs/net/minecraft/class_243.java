// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public record class_243(double x, double y, double z) {
    public static class_243 method_24953(class_2338 pos) { return new class_243(pos.method_10263() + .5, pos.method_10264() + .5, pos.method_10260() + .5); }
    public double method_1025(class_243 o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
}
