/*
 * Builds the five form label bodies once, in the static initializer. Each shared LabelLambda
 * singleton is wrapped in a ComposableBlock with its own fixed numeric key and a false flag.
 * Callers reuse these blocks rather than making new ones.
 */
package app.device;

import composables.ComposableBlock;

public abstract class LambdaComposables {
    public static final ComposableBlock cuartelLambda;
    public static final ComposableBlock codeLambda;
    public static final ComposableBlock legajoLambda;
    public static final ComposableBlock legajoExampleLambda;
    public static final ComposableBlock pinLambda;

    static {
        LabelLambda lambda0 = LabelLambda.cuartelLabel;
        // Each block gets a distinct key constant, and the blocks are built in the same order as
        // the LabelLambda indexes 0 to 4.
        cuartelLambda = new ComposableBlock(1997263271, lambda0, false);

        LabelLambda lambda1 = LabelLambda.codeLabel;
        codeLambda = new ComposableBlock(237903400, lambda1, false);

        LabelLambda lambda2 = LabelLambda.legajoLabel;
        legajoLambda = new ComposableBlock(195361552, lambda2, false);

        LabelLambda lambda3 = LabelLambda.legajoExampleLabel;
        legajoExampleLambda = new ComposableBlock(1667640145, lambda3, false);

        LabelLambda lambda4 = LabelLambda.pinLabel;
        pinLambda = new ComposableBlock(1377594287, lambda4, false);
    }
}
