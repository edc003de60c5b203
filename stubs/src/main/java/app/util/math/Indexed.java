/*
 * Stands in for Compose's Animations (one spec per vector index) under the name TypedHolder uses;
 * it is m.t_2.
 */
package app.util.math;

import m.t_2;

public interface Indexed extends t_2 {
    @Override
    Sample get(int index);
}
