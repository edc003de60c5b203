/*
 * Stands in for Compose's FloatAnimationSpec under the name TypedHolder uses; it is m.C_2.
 */
package app.util.math;

import m.C_2;

public interface Sample extends C_2 {
}
