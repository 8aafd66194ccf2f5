/*
 * Consumer that carries an int and passes it, with the accepted builder, to a Recorder.Builder
 * static. Selector 0 and the default branch expect a VideoSpec.Builder; selector 1 expects an
 * AudioSpec.Builder.
 */
package app.factory;

import util.Consumer;

public final class j implements Consumer {
    public final int a;
    public final int b;

    /**
     * The constructor takes the value first and the selector second, which is the reverse of the
     * field order.
     */
    public j(int value, int id) {
        this.a = id;
        this.b = value;
    }

    @Override // util.Consumer
    public final void accept(Object builder) {
        int id = this.a;
        int value = this.b;
        switch (id) {
            case 0:
                Recorder.Builder.c(value, (VideoSpec.Builder) builder);
                return;
            case 1:
                Recorder.Builder.b(value, (AudioSpec.Builder) builder);
                return;
            default:
                Recorder.Builder.d(value, (VideoSpec.Builder) builder);
                return;
        }
    }
}
