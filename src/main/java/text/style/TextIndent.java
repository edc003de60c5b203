/*
 * Immutable pair of packed long indents, one for the first line and one for the rest. Equality
 * goes through K0.m_2.a and text through K0.m_2.d, and DEFAULT builds both values from
 * h0.c_2.Q(0).
 */
package text.style;

import K0.m_2;

/**
 * Indentation definition for text blocks: {@code firstLine} is applied to the first line
 * of a text block, {@code restLine} to the subsequent lines.
 */
public final class TextIndent {
    public final long firstLine;
    public final long restLine;

    public static final TextIndent DEFAULT = new TextIndent(h0.c_2.Q(0), h0.c_2.Q(0));

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextIndent)) return false;

        TextIndent that = (TextIndent) other;

        // The first field that fails m_2.a returns false before the second field is checked.
        if (!m_2.a(this.firstLine, that.firstLine)) return false;
        if (!m_2.a(this.restLine, that.restLine)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the raw longs with the 31 multiplier, firstLine first and then restLine.
        int result = Long.hashCode(firstLine);
        result = 31 * result + Long.hashCode(restLine);
        return result;
    }

    @Override
    public String toString() {
        return "TextIndent(firstLine=" + m_2.d(firstLine) + ", restLine=" + m_2.d(restLine) + ')';
    }
}
