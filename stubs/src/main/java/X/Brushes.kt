/* Stand in for Compose UI's Brush (n_2) and ShaderBrush (o_2) under obfuscated names; the stand-in's renderer paints with colours only. */
package X

abstract class n_2

abstract class o_2 : n_2()
