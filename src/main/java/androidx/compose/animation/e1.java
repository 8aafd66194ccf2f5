/*
 * ClickAction over a captured transition; selector 0 returns the value held in the transition's d
 * field, and any other selector returns the result of its f().
 */
package androidx.compose.animation;

public final class e1 implements functions.ClickAction {
    public final int a;
    public final androidx.compose.animation.core.i2_2 c;

    public e1(androidx.compose.animation.core.i2_2 transition, int id) {
        this.a = id;
        this.c = transition;
    }

    @Override // functions.ClickAction
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return this.c.d.getValue();
            default:
                return this.c.f();
        }
    }
}
