// Replacement of the maker's library: energy moved in or out; simulate leaves the store unchanged.
package pellaren.omlib.core.energy;

public interface EnergyAccess {
    long insert(long max, boolean simulate);
    long extract(long max, boolean simulate);
}
