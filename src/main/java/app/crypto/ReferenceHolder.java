/*
 * Holds one ReferenceTarget, fixed at construction and exposed as a public field.
 */
package app.crypto;

import references.ReferenceTarget;

public final class ReferenceHolder {
  public final ReferenceTarget delegate;

  public ReferenceHolder(ReferenceTarget delegate) {
    this.delegate = delegate;
  }
}
