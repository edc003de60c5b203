/* Stands in for Tink's PrimitiveSet under its second obfuscated name: app.alerts6.h_2. */
package z1;

public class h_2 extends app.alerts6.h_2 {
}
