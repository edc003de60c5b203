/*
 * Lays out one permission card body as a column holding a title row with a coloured status, the
 * description, and a row with the grant button. Each of the three layout nodes follows the same
 * steps on the composer. It reads N and m(), resolves a modifier and calls T(). It then creates
 * the node with l(factory) when M_3 is set, or calls c0() otherwise, and writes policy, locals,
 * key hash and modifier through the p0.e_2 setters. Each node is later closed with q(true).
 */
package onboarding.permissions;

import kotlin.jvm.internal.Intrinsics;

import B.B0_2;
import B.B_2;
import B.D_2;
import B.H0_2;
import B.I0_2;
import B.k0_2;

import E.W0_2;
import E.n0_2;
import E.o_2;

import Q.l_2;

import kotlin.Unit;

import p0.j_2;

import r.E_2;
import r.F_2;
import r.G_2;
import r.q_2;
import r.s_2;
import r.t_2;

import y0.K_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Card body for one permission: title with status, description and a grant button.
 */
public final class PermissionCard
        implements Function3 {

    public final String description;
    public final String title;
    public final boolean granted;
    public final Function0 onAction;

    public PermissionCard(
            String str,
            String str2,
            boolean z,
            Function0 function0) {
        // The constructor takes the description first and the title second, the reverse of their
        // order on the card.
        description = str;
        title = str2;
        granted = z;
        onAction = function0;
    }

    @Override
    public final Object invoke(
            Object $this$Card,
            Object composer,
            Object $changed) {
        t_2 $receiver = (t_2) $this$Card;
        o_2 $composer_0 = (o_2) composer;
        int $changed_0 = ((Number) $changed).intValue();
        Intrinsics.checkNotNullParameter($receiver, "$this$Card");
        // The content is built unless the flags masked with 0x11 equal 16 and y() returns true; in
        // that case L() is called and nothing is written.
        if ((($changed_0 & 0x11) != 16) || !$composer_0.y()) {
            l_2 companion =
                    l_2.a;
            // The column's modifier is built from companion and 16, while both rows below use
            // companion alone.
            Q.o_2 modifier = androidx.compose.foundation.layout.b_2.e(
                    companion,
                    16);
            s_2 columnPolicy = q_2.a(r.i_2.c, Q.b_2.o, $composer_0, 0);
            // The key hash and locals are read before T(), so they can be written into the node
            // once it exists.
            int keyHash = $composer_0.N;
            n0_2 locals = $composer_0.m();
            Q.o_2 materialized = Q.a.d($composer_0, modifier);
            j_2 factory = p0.e_2.b;
            $composer_0.T();
            // M_3 decides between creating the node with factory and calling c0(); the same four
            // values are written afterwards in either case.
            if ($composer_0.M_3) {
                $composer_0.l(factory);
            } else {
                $composer_0.c0();
            }
            p0.d_2 setPolicy = p0.e_2.e;
            E.d_2.N($composer_0, columnPolicy, setPolicy);
            p0.d_2 setLocals = p0.e_2.d;
            E.d_2.N($composer_0, locals, setLocals);
            p0.d_2 setKeyHash = p0.e_2.f;
            // The key hash is written only when M_3 is set or H() differs from keyHash, so an
            // unchanged node skips this write.
            if ($composer_0.M_3 || !Intrinsics.areEqual($composer_0.H(), keyHash)) {
                A3.i_2.q(keyHash, $composer_0, keyHash, setKeyHash);
            }
            p0.d_2 setModifier = p0.e_2.c;
            E.d_2.N($composer_0, materialized, setModifier);
            Q.f_2 centerVertically = Q.b_2.n;
            r.a rowArrangement = r.i_2.a;
            // The same arrangement, centerVertically and 48 are passed again for the button row,
            // so the two rows are built alike.
            F_2 rowPolicy = E_2.a(rowArrangement,
                centerVertically,
                $composer_0,
                48);
            int rowKeyHash = $composer_0.N;
            n0_2 rowLocals = $composer_0.m();
            Q.o_2 rowModifier = Q.a.d($composer_0, companion);
            $composer_0.T();
            if ($composer_0.M_3) {
                $composer_0.l(factory);
            } else {
                $composer_0.c0();
            }
            E.d_2.N($composer_0, rowPolicy, setPolicy);
            E.d_2.N($composer_0, rowLocals, setLocals);
            if ($composer_0.M_3 || !Intrinsics.areEqual($composer_0.H(), rowKeyHash)) {
                A3.i_2.q(rowKeyHash, $composer_0, rowKeyHash, setKeyHash);
            }
            E.d_2.N($composer_0, rowModifier, setModifier);
            W0_2 typographyLocal = I0_2.a;
            K_2 titleStyle = ((H0_2)
                    $composer_0.k(typographyLocal)).h;
            // Only the title gets the modifier from G_2.a(); the status text follows it in the
            // same row.
            Q.o_2 titleModifier = G_2.a();
            B0_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer_0, 0, 0, 65532);
            // The status text and its colour both follow granted, while the style n is the same
            // either way.
            String status = granted ? "Concedido" : "Pendiente";
            K_2 statusStyle = ((H0_2)
                    $composer_0.k(typographyLocal)).n;
            long statusColor;
            // Each branch brackets its colour read between Q with its own key and q(false). A
            // granted card takes field a of the B_2 value, and a pending card takes field w.
            if (granted) {
                $composer_0.Q(2051431258);
                statusColor = ((B_2) $composer_0.k(D_2.a)).a;
                $composer_0.q(false);
            } else {
                $composer_0.Q(2051517500);
                statusColor = ((B_2) $composer_0.k(D_2.a)).w;
                $composer_0.q(false);
            }

            B0_2.b(status, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, $composer_0, 0, 0, 65530);
            // Closes the title row, so the next calls belong to the column.
            $composer_0.q(true);
            // c_2.b with 6 here and with 10 below sits between the title row and the description,
            // and between the description and the button row.
            r.b_2.a($composer_0, androidx.compose.foundation.layout.c_2.b(companion, 6));
            K_2 descriptionStyle = ((H0_2)
                    $composer_0.k(typographyLocal)).l;
            B0_2.b(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, $composer_0, 0, 0, 65534);
            r.b_2.a($composer_0, androidx.compose.foundation.layout.c_2.b(companion, 10));
            F_2 buttonRowPolicy = E_2.a(rowArrangement,
                centerVertically,
                $composer_0,
                48);
            int buttonRowKeyHash = $composer_0.N;
            n0_2 buttonRowLocals = $composer_0.m();
            Q.o_2 buttonRowModifier = Q.a.d($composer_0, companion);
            $composer_0.T();
            if ($composer_0.M_3) {
                $composer_0.l(factory);
            } else {
                $composer_0.c0();
            }
            E.d_2.N($composer_0, buttonRowPolicy, setPolicy);
            E.d_2.N($composer_0, buttonRowLocals, setLocals);
            if ($composer_0.M_3 || !Intrinsics.areEqual($composer_0.H(), buttonRowKeyHash)) {
                A3.i_2.q(buttonRowKeyHash, $composer_0, buttonRowKeyHash, setKeyHash);
            }
            E.d_2.N($composer_0, buttonRowModifier, setModifier);
            // A new GrantButtonContent is built on every pass, so the label follows the current
            // granted value.
            M.a buttonContent = M.f_2.b(-589997438, new GrantButtonContent(granted), $composer_0);
            // onAction is passed together with !granted, so once the permission is granted the
            // button receives false.
            k0_2.d(onAction, null, !granted, null, null, null, null, null, null, buttonContent, $composer_0, 805306368, 506);
            // c_2.i(12) follows the button inside the same row.
            r.b_2.a($composer_0, androidx.compose.foundation.layout.c_2.i(12));
            // Two closes remain: the first ends the button row and the second ends the column,
            // matching the nodes still open.
            $composer_0.q(true);
            $composer_0.q(true);
        } else {
            $composer_0.L();
        }
        return Unit.INSTANCE;
    }
}
