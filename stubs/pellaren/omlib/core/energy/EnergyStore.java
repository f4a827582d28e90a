// Replacement of the maker's library: an energy buffer with a capacity and transfer rates.
package pellaren.omlib.core.energy;

public class EnergyStore implements EnergyAccess {
    private final long capacity, maxReceive, maxExtract;
    private final Runnable onChange;
    private long amount;

    public EnergyStore(long capacity, long maxReceive, long maxExtract, Runnable onChange) {
        this.capacity = capacity;
        this.maxReceive = maxReceive;
        this.maxExtract = maxExtract;
        this.onChange = onChange;
    }

    public long getAmount() { return amount; }
    public long getCapacity() { return capacity; }
    public long getFreeSpace() { return capacity - amount; }
    public long getMaxExtract() { return maxExtract; }
    public void setAmountUnchecked(long amount) { this.amount = amount; }
    /** Adds produced energy up to the free space, past the receive rate. */
    public void generate(long produced) { change(Math.min(produced, getFreeSpace()), false); }
    @Override public long insert(long max, boolean simulate) { return change(Math.min(Math.min(max, maxReceive), getFreeSpace()), simulate); }
    @Override public long extract(long max, boolean simulate) { return -change(-Math.min(Math.min(max, maxExtract), amount), simulate); }

    private long change(long delta, boolean simulate) {
        if (!simulate && delta != 0) {
            amount += delta;
            onChange.run();
        }
        return delta;
    }
}
