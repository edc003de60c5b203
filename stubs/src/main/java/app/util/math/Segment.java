/*
 * Stands in for Compose's AnimationVector under the name TypedHolder uses; it is m.s_2.
 */
package app.util.math;

import m.s_2;

public abstract class Segment extends s_2 {
}
