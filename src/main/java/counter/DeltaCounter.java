/*
 * Mutable integer holder whose equality, hash and text form depend only on count.
 */
package counter;

public final class DeltaCounter
{
    /**
     * Public and writable. Two counters stop being equal as soon as either count changes.
     */
    public int count;

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof DeltaCounter))
        {
            return false;
        }
        DeltaCounter other = (DeltaCounter) o;
        return this.count == other.count;
    }

    @Override
    public final int hashCode()
    {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString()
    {
        return "DeltaCounter(count=" + this.count + ")";
    }
}
