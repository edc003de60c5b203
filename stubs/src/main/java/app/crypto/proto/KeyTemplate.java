/*
 * Stands in for Tink's proto KeyTemplate: t = newBuilder, m/n/o = setTypeUrl/setValue/
 * setOutputPrefixType, q = getOutputPrefixType.
 */
package app.crypto.proto;

import com.google.crypto.tink.shaded.protobuf.h_2;
import com.google.crypto.tink.shaded.protobuf.v_2;

/**
 * Fields are set through static setters; typeUrl starts null here, whereas unset protobuf string
 * fields read as empty.
 */
public final class KeyTemplate {
    public String typeUrl;
    public h_2 value;
    public OutputPrefixType outputPrefixType = OutputPrefixType.UNKNOWN_PREFIX;

    public static v_2 t() {
        return new v_2(new KeyTemplate());
    }

    public static void m(KeyTemplate template, String typeUrl) {
        template.typeUrl = typeUrl;
    }

    public static void n(KeyTemplate template, h_2 value) {
        template.value = value;
    }

    public static void o(KeyTemplate template, OutputPrefixType outputPrefixType) {
        template.outputPrefixType = outputPrefixType;
    }

    public OutputPrefixType q() {
        return outputPrefixType;
    }
}
