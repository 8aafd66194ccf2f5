package app.ui.theme;

import androidx.compose.material3.r1_2;
import androidx.compose.ui.graphics.x_2;
import androidx.compose.ui.text.font.j;
import androidx.compose.ui.text.font.u_2;

import com.stripe.android.paymentsheet.repositories.o_2;

import factory.TextStyleSpec;
import fonts.ESuspendCallA;

/**
 * This class is abstract and has only static members, so it is never instantiated directly. Static
 * field initializers and static blocks run once, in source order, when the class is first
 * initialized. Every ThemeColors, x_2.n(), o_2 and ESuspendCallA call below runs at that point,
 * and its result is kept in a final field. Moving a declaration therefore changes the order in
 * which those calls run. defaultTypography is built first, from one TextStyleSpec with color 0L,
 * which is passed to r1_2 together with 32255.
 */
public abstract class TypographyStyles {

    // --- Material 3 Theming ---
    public static final r1_2 defaultTypography = new r1_2(
            new TextStyleSpec(
                    0L,
                    o_2.P(16),
                    ESuspendCallA.regularWeight(),
                    j.a,
                    o_2.O(0.5),
                    0,
                    o_2.P(24),
                    null,
                    16645977
            ),
            32255
    );

    /**
     * headlineSmall and titleSmall are the only stored styles that pass null as the weight. They
     * also end in 16777212 instead of 16777208. When deriving a new style from either one, copy
     * the whole argument list, not just the color and size.
     */
    public static final TextStyleSpec headlineSmall = new TextStyleSpec(
            ThemeColors.secondaryTextColor(), o_2.P(12),
            null, null, 0L, 0, 0L, null, 16777212
    );
    public static final TextStyleSpec titleSmall = new TextStyleSpec(
            ThemeColors.primaryTextColor(), o_2.P(12),
            null, null, 0L, 0, 0L, null, 16777212
    );
    public static final TextStyleSpec bodyLarge = new TextStyleSpec(
            ThemeColors.primaryTextColor(), o_2.P(24),
            ESuspendCallA.boldWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec bodyMedium = new TextStyleSpec(
            ThemeColors.primaryTextColor(), o_2.P(14),
            ESuspendCallA.boldWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec bodySmall = new TextStyleSpec(
            ThemeColors.primaryTextColor(), o_2.P(12),
            ESuspendCallA.boldWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * x_2.n() is called separately for each style that uses it rather than read from a shared
     * field. Each of these calls happens exactly once, during class initialization.
     */
    public static final TextStyleSpec labelLarge = new TextStyleSpec(
            x_2.n(), o_2.P(18),
            ESuspendCallA.boldWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec labelMedium = new TextStyleSpec(
            x_2.n(), o_2.P(24),
            ESuspendCallA.boldWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec labelSmall = new TextStyleSpec(
            x_2.n(), o_2.P(16),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * accentColor is read as a field rather than through a method. This style captures whatever
     * ThemeColors holds in that field when this class initializes.
     */
    public static final TextStyleSpec titleLarge = new TextStyleSpec(
            ThemeColors.accentColor, o_2.P(16),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec headlineMedium = new TextStyleSpec(
            ThemeColors.secondaryTextColor(),
            o_2.P(14),
            ESuspendCallA.mediumWeight(),
            null,
            0L,
            0,
            0L,
            null,
            16777208
    );
    public static final TextStyleSpec headlineLarge = new TextStyleSpec(
            ThemeColors.primaryTextColor(), o_2.P(16),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec displayMedium = new TextStyleSpec(
            ThemeColors.primaryTextColor(), o_2.P(16),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * displayColor is likewise a field read, so its value is taken when this class initializes.
     */
    public static final TextStyleSpec displaySmall = new TextStyleSpec(
            ThemeColors.displayColor, o_2.P(16),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec displayLarge = new TextStyleSpec(
            x_2.n(), o_2.P(16),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * titleMedium is the only style with 3 in the sixth position and 16744440 as the final int.
     * Copying another entry's arguments over this one changes more than its size and weight.
     */
    public static final TextStyleSpec titleMedium = new TextStyleSpec(
            ThemeColors.primaryTextColor(), o_2.P(32),
            ESuspendCallA.boldWeight(), null, 0L, 3, 0L, null, 16744440
    );
    public static final TextStyleSpec monospaceBody = new TextStyleSpec(
            ThemeColors.accentColor, o_2.P(14),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );

    public static final TextStyleSpec captionStrong = new TextStyleSpec(
            ThemeColors.secondaryTextColor(), o_2.P(14),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec captionLight = new TextStyleSpec(
            x_2.n(), o_2.P(18),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );

    // Styles that are built but never stored
    static {
        new TextStyleSpec(
                ThemeColors.displayColor, o_2.P(18),
                u_2.r, null, 0L, 0, 0L, null, 16777208
        );
        new TextStyleSpec(
                ThemeColors.primaryTextColor(), o_2.P(14),
                ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
        );
        new TextStyleSpec(
                ThemeColors.displayColor, o_2.P(14),
                ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
        );
    }

    public static final TextStyleSpec overlineText = new TextStyleSpec(
            ThemeColors.displayColor, o_2.P(14),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec buttonLarge = new TextStyleSpec(
            x_2.n(), o_2.P(16),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * The weight here comes from u_2.n directly, not from an ESuspendCallA method as in the
     * surrounding styles.
     */
    public static final TextStyleSpec buttonSmall = new TextStyleSpec(
            x_2.n(), o_2.P(16),
            u_2.n, null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec tooltipText = new TextStyleSpec(
            x_2.n(), o_2.P(14),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec hintText = new TextStyleSpec(
            x_2.n(), o_2.P(12),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec errorText = new TextStyleSpec(
            x_2.n(), o_2.P(10),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec codeText = new TextStyleSpec(
            ThemeColors.primaryTextColor(), o_2.P(10),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * subtitleColor is a field read taken at class initialization, as with accentColor and
     * displayColor.
     */
    public static final TextStyleSpec subtitleText = new TextStyleSpec(
            ThemeColors.subtitleColor, o_2.P(12),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec linkText = new TextStyleSpec(
            ThemeColors.primaryTextColor(), o_2.P(12),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec chipText = new TextStyleSpec(
            ThemeColors.accentColor, o_2.P(12),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec badgeText = new TextStyleSpec(
            x_2.n(), o_2.P(32),
            ESuspendCallA.boldWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec tabText = new TextStyleSpec(
            ThemeColors.primaryTextColor(), o_2.P(18),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec counterText = new TextStyleSpec(
            x_2.n(), o_2.P(18),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec helperText = new TextStyleSpec(
            ThemeColors.accentColor, o_2.P(18),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec legendText = new TextStyleSpec(
            x_2.n(), o_2.P(24),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec footerText = new TextStyleSpec(
            ThemeColors.primaryTextColor(), o_2.P(14),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec menuText = new TextStyleSpec(
            x_2.n(), o_2.P(14),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec dialogText = new TextStyleSpec(
            ThemeColors.secondaryTextColor(), o_2.P(14),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec snackbarText = new TextStyleSpec(
            ThemeColors.secondaryTextColor(), o_2.P(16),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec sheetText = new TextStyleSpec(
            ThemeColors.primaryTextColor(), o_2.P(16),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec navText = new TextStyleSpec(
            x_2.n(), o_2.P(16),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec inputText = new TextStyleSpec(
            ThemeColors.secondaryTextColor(), o_2.P(18),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * placeholderColor is read as a field, so both placeholderText and quoteText capture its value
     * once, at class initialization.
     */
    public static final TextStyleSpec placeholderText = new TextStyleSpec(
            ThemeColors.placeholderColor, o_2.P(12),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec labelBoldText = new TextStyleSpec(
            ThemeColors.secondaryTextColor(), o_2.P(24),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec captionText = new TextStyleSpec(
            ThemeColors.captionColor(), o_2.P(24),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );

    // Style that is built but never stored
    static {
        new TextStyleSpec(
                ThemeColors.captionColor(), o_2.P(16),
                ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
        );
    }

    public static final TextStyleSpec quoteText = new TextStyleSpec(
            ThemeColors.placeholderColor, o_2.P(16),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );

    // Styles that are built but never stored
    static {
        new TextStyleSpec(
                ThemeColors.captionColor(), o_2.P(12),
                ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
        );
        new TextStyleSpec(
                ThemeColors.captionColor(), o_2.P(12),
                ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
        );
        new TextStyleSpec(
                ThemeColors.captionColor(), o_2.P(12),
                u_2.r, null, 0L, 0, 0L, null, 16777208
        );
    }

    public static final TextStyleSpec iconText = new TextStyleSpec(
            ThemeColors.primaryTextColor(), o_2.P(16),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec tagText = new TextStyleSpec(
            ThemeColors.secondaryTextColor(), o_2.P(16),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec noteText = new TextStyleSpec(
            ThemeColors.accentColor, o_2.P(14),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec toastText = new TextStyleSpec(
            ThemeColors.primaryTextColor(), o_2.P(14),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * alertColor is read as a field at class initialization, like the other ThemeColors fields
     * used here.
     */
    public static final TextStyleSpec alertText = new TextStyleSpec(
            ThemeColors.alertColor, o_2.P(14),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec promptText = new TextStyleSpec(
            ThemeColors.secondaryTextColor(), o_2.P(14),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyleSpec summaryText = new TextStyleSpec(
            ThemeColors.primaryTextColor(), o_2.P(18),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );

    /**
     * Every call returns the same object, the one assigned during class initialization. It is
     * never null once initialization has finished.
     */
    public static final TextStyleSpec getHeadlineMedium() {
        return headlineMedium;
    }

    /**
     * Returns the shared sheetText instance, the same object on every call.
     */
    public static final TextStyleSpec getSheetText() {
        return sheetText;
    }

    /**
     * Returns the shared counterText instance, the same object on every call.
     */
    public static final TextStyleSpec getCounterText() {
        return counterText;
    }

    /**
     * Returns the shared iconText instance, the same object on every call.
     */
    public static final TextStyleSpec getIconText() {
        return iconText;
    }
}
