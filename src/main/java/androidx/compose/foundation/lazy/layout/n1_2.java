/*
 * Passes its one content lambda and the composer to one of three composables chosen by a: 0 calls
 * n_2.c, 1 calls contentSlot, and any other value calls contentSection, each with b_2.B(7) as
 * changed flags and returning lang.Unit.a.
 */
package androidx.compose.foundation.lazy.layout;

public final class n1_2 implements functions.NameAndPhoneSubmitter {
    public final int a;
    public final lambdas.ContentLambda c;

    public n1_2(lambdas.ContentLambda content, int marker, int variant) {
        this.a = variant;
        this.c = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // a is final, so an instance always takes the same branch; the Integer argument is only
        // cast and then dropped.
        switch (this.a) {
            case 0:
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                n_2.c(this.c, composer, androidx.compose.runtime.b_2.B(7));
                return lang.Unit.a;
            case 1:
                androidx.compose.runtime.o_2 composer2 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                forms.FormComposables.contentSlot(this.c, composer2, androidx.compose.runtime.b_2.B(7));
                return lang.Unit.a;
            default:
                androidx.compose.runtime.o_2 composer3 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).getClass();
                forms.FormComposables.contentSection(this.c, composer3, androidx.compose.runtime.b_2.B(7));
                return lang.Unit.a;
        }
    }
}
