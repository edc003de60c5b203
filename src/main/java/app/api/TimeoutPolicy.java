/*
 * Supplies a fixed timeout in milliseconds, 15 seconds unless another value is given. It picks
 * between entries by comparing an elapsed time against that timeout.
 */
package app.api;

import m.o0_2;
import m.s_2;

public final class TimeoutPolicy implements o0_2 {
    public final int timeoutMillis;

    public TimeoutPolicy() {
        this(15000);
    }

    public TimeoutPolicy(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public int p() {
        return this.timeoutMillis;
    }

    @Override
    public int j() {
        return 0;
    }

    /**
     * Widening to long before multiplying matters: 15000 * 1000000 is 15,000,000,000, beyond the
     * int range, so an int product would overflow.
     */
    @Override
    public s_2 h(long j, s_2 entry, s_2 entry2, s_2 entry3) {
        // The time is in nanoseconds; the first value holds until the interval has passed.
        return j < ((long) this.timeoutMillis) * 1000000 ? entry : entry2;
    }

    @Override
    public s_2 f(long j, s_2 entry, s_2 entry2, s_2 entry3) {
        // Always returns the third entry, whatever the time.
        return entry3;
    }
}
