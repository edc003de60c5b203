/*
 * Finds character boundaries with the JDK's character BreakIterator, built once for the text;
 * following and preceding delegate to it directly.
 */
package app.text.boundaries;

import java.text.BreakIterator;

import helpers.NotificationHelper;

public final class CharacterBreakIterator extends NotificationHelper {

    public final BreakIterator breakIterator;

    public CharacterBreakIterator(CharSequence text) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        // setText takes a String copy, so later edits to a mutable CharSequence are not seen by
        // this iterator.
        iterator.setText(text.toString());
        this.breakIterator = iterator;
    }

    @Override
    public int following(int offset) {
        return this.breakIterator.following(offset);
    }

    @Override
    public int preceding(int offset) {
        return this.breakIterator.preceding(offset);
    }
}
