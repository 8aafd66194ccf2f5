/*
 * Builds one Material 3 Typography and a fixed set of Compose TextStyle values, each exactly once,
 * and publishes them as public static final fields for other code to read. Every style goes
 * through TextStyleSpec.create with a color, an sp size and a weight in its first three arguments.
 * The remaining arguments repeat the same constants in nearly every call, so styles differ mainly
 * in those first three. Colors come from ThemeColors, through either its methods or its static
 * fields, or from ColorKt.Color(0xFFFFFFFF) built inline. After the styles, four fields re-expose
 * existing styles under other names and four getters return existing fields, so none of these
 * members builds a style on access.
 */
package app.ui.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import factory.TextStyleSpec;
import theme.ThemeColors;

/**
 * This class is abstract and has only static members, so it is never instantiated directly. Static
 * field initializers and static blocks run once, in source order, when the class is first
 * initialized. Every ThemeColors, ColorKt, TextUnitKt and ESuspendCallA call below runs at that point,
 * and its result is kept in a final field. Moving a declaration therefore changes the order in
 * which those calls run. defaultTypography is built first, from one TextStyleSpec with color 0L,
 * which is passed to Typography together with 32255.
 */
public abstract class TypographyStyles {

    // --- Material 3 Theming ---
    public static final Typography defaultTypography = TextStyleSpec.typography(
            TextStyleSpec.create(
                    0L,
                    TextUnitKt.getSp(16),
                    ESuspendCallA.regularWeight(),
                    FontFamily.Companion.getDefault(),
                    TextUnitKt.getSp(0.5),
                    0,
                    TextUnitKt.getSp(24),
                    null,
                    16645977
            ),
            32255
    );

    /**
     * This style and titleSmall pass null as the weight and end with 16777212, while the styles
     * that pass a weight end with 16777208. The final int changes together with the arguments
     * given, so when a weight is added or removed here, compare the final int against a
     * neighbouring call of the same shape.
     */
    public static final TextStyle headlineSmall = TextStyleSpec.create(
            ThemeColors.secondaryTextColor(), TextUnitKt.getSp(12),
            null, null, 0L, 0, 0L, null, 16777212
    );
    public static final TextStyle titleSmall = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(12),
            null, null, 0L, 0, 0L, null, 16777212
    );
    /**
     * bodyLarge, bodyMedium and bodySmall share the primary text color and the bold weight and
     * differ only in size: 24, 14 and 12 sp. ESuspendCallA.boldWeight() is called again for each
     * of them, once per field, at class initialization.
     */
    public static final TextStyle bodyLarge = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(24),
            ESuspendCallA.boldWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle bodyMedium = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(14),
            ESuspendCallA.boldWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle bodySmall = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(12),
            ESuspendCallA.boldWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * ColorKt.Color(0xFFFFFFFF) is called separately for each style that uses it rather than read from a shared
     * field. Each of these calls happens exactly once, during class initialization.
     */
    public static final TextStyle labelLarge = TextStyleSpec.create(
            ColorKt.Color(0xFFFFFFFF), TextUnitKt.getSp(18),
            ESuspendCallA.boldWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * The three label styles all use inline white; labelMedium is the largest at 24 sp, and
     * labelSmall drops to the regular weight at 16 sp.
     */
    public static final TextStyle labelMedium = TextStyleSpec.create(
            ColorKt.Color(0xFFFFFFFF), TextUnitKt.getSp(24),
            ESuspendCallA.boldWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle labelSmall = TextStyleSpec.create(
            ColorKt.Color(0xFFFFFFFF), TextUnitKt.getSp(16),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * ThemeColors.accentColor is read as a static field here rather than through a method. The
     * read initializes ThemeColors first if that has not happened yet. If ThemeColors' own
     * initializers ever read a TypographyStyles field, that read would run during this class's
     * initialization and see null.
     */
    public static final TextStyle titleLarge = TextStyleSpec.create(
            ThemeColors.accentColor, TextUnitKt.getSp(16),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * This is the instance that getHeadlineMedium() returns; reassigning the arguments here
     * changes both access paths together.
     */
    public static final TextStyle headlineMedium = TextStyleSpec.create(
            ThemeColors.secondaryTextColor(),
            TextUnitKt.getSp(14),
            ESuspendCallA.mediumWeight(),
            null,
            0L,
            0,
            0L,
            null,
            16777208
    );
    public static final TextStyle headlineLarge = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(16),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle displayMedium = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(16),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * ThemeColors.displayColor is another static field read; displaySmall and displayLarge share
     * size and weight and differ only in color source.
     */
    public static final TextStyle displaySmall = TextStyleSpec.create(
            ThemeColors.displayColor, TextUnitKt.getSp(16),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle displayLarge = TextStyleSpec.create(
            ColorKt.Color(0xFFFFFFFF), TextUnitKt.getSp(16),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * Only this style and codeDigitText pass 3 as the sixth argument and end with 16744440. The
     * two values appear together in both calls, so change them as a pair.
     */
    public static final TextStyle titleMedium = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(32),
            ESuspendCallA.boldWeight(), null, 0L, 3, 0L, null, 16744440
    );
    /**
     * Despite the name, this passes null in the fourth position, which defaultTypography fills
     * with FontFamily.Companion.getDefault(). Its arguments match noteText exactly, but each call
     * yields a separate instance.
     */
    public static final TextStyle monospaceBody = TextStyleSpec.create(
            ThemeColors.accentColor, TextUnitKt.getSp(14),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );

    /**
     * captionStrong and captionLight both use the medium weight; captionLight switches to inline
     * white at 18 sp.
     */
    public static final TextStyle captionStrong = TextStyleSpec.create(
            ThemeColors.secondaryTextColor(), TextUnitKt.getSp(14),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle captionLight = TextStyleSpec.create(
            ColorKt.Color(0xFFFFFFFF), TextUnitKt.getSp(18),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );

    // Styles that are built but never stored
    static {
        // A static block runs in source position among the field initializers. These three create
        // calls therefore run after captionLight is assigned and before overlineText, and their
        // ThemeColors and weight calls happen each time the class initializes. This first call
        // takes its weight straight from FontWeight.Companion.getSemiBold().
        TextStyleSpec.create(
                ThemeColors.displayColor, TextUnitKt.getSp(18),
                FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, null, 16777208
        );
        TextStyleSpec.create(
                ThemeColors.primaryTextColor(), TextUnitKt.getSp(14),
                ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
        );
        TextStyleSpec.create(
                ThemeColors.displayColor, TextUnitKt.getSp(14),
                ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
        );
    }

    /**
     * The arguments match the third discarded call just above, but this is a separate create call
     * and a separate object.
     */
    public static final TextStyle overlineText = TextStyleSpec.create(
            ThemeColors.displayColor, TextUnitKt.getSp(14),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * The highlightButtonLabel field holds this same instance.
     */
    public static final TextStyle buttonLarge = TextStyleSpec.create(
            ColorKt.Color(0xFFFFFFFF), TextUnitKt.getSp(16),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * The weight here comes from FontWeight directly, not from an ESuspendCallA method as in the
     * surrounding styles.
     */
    public static final TextStyle buttonSmall = TextStyleSpec.create(
            ColorKt.Color(0xFFFFFFFF), TextUnitKt.getSp(16),
            FontWeight.Companion.getMedium(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * tooltipText, hintText and errorText share inline white and the regular weight, and step down
     * in size: 14, 12 and 10 sp.
     */
    public static final TextStyle tooltipText = TextStyleSpec.create(
            ColorKt.Color(0xFFFFFFFF), TextUnitKt.getSp(14),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle hintText = TextStyleSpec.create(
            ColorKt.Color(0xFFFFFFFF), TextUnitKt.getSp(12),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle errorText = TextStyleSpec.create(
            ColorKt.Color(0xFFFFFFFF), TextUnitKt.getSp(10),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * Same size and weight as errorText, but it takes its color from
     * ThemeColors.primaryTextColor().
     */
    public static final TextStyle codeText = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(10),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * ThemeColors.subtitleColor is read as a field, so its value is fixed at this moment of
     * initialization.
     */
    public static final TextStyle subtitleText = TextStyleSpec.create(
            ThemeColors.subtitleColor, TextUnitKt.getSp(12),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle linkText = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(12),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle chipText = TextStyleSpec.create(
            ThemeColors.accentColor, TextUnitKt.getSp(12),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * At 32 sp this matches titleMedium's size, but it keeps the usual 0 sixth argument and
     * 16777208 final int.
     */
    public static final TextStyle badgeText = TextStyleSpec.create(
            ColorKt.Color(0xFFFFFFFF), TextUnitKt.getSp(32),
            ESuspendCallA.boldWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle tabText = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(18),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * getCounterText() returns this instance.
     */
    public static final TextStyle counterText = TextStyleSpec.create(
            ColorKt.Color(0xFFFFFFFF), TextUnitKt.getSp(18),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle helperText = TextStyleSpec.create(
            ThemeColors.accentColor, TextUnitKt.getSp(18),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle legendText = TextStyleSpec.create(
            ColorKt.Color(0xFFFFFFFF), TextUnitKt.getSp(24),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle footerText = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(14),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle menuText = TextStyleSpec.create(
            ColorKt.Color(0xFFFFFFFF), TextUnitKt.getSp(14),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * The bodyText field holds this same instance, so both names refer to one object.
     */
    public static final TextStyle dialogText = TextStyleSpec.create(
            ThemeColors.secondaryTextColor(), TextUnitKt.getSp(14),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle snackbarText = TextStyleSpec.create(
            ThemeColors.secondaryTextColor(), TextUnitKt.getSp(16),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * getSheetText() returns this instance.
     */
    public static final TextStyle sheetText = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(16),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle navText = TextStyleSpec.create(
            ColorKt.Color(0xFFFFFFFF), TextUnitKt.getSp(16),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * The InputText field holds this same instance; only the capitalisation of the name differs.
     */
    public static final TextStyle inputText = TextStyleSpec.create(
            ThemeColors.secondaryTextColor(), TextUnitKt.getSp(18),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * ThemeColors.placeholderColor is read as a field here. The placeholder field holds this same
     * instance, and quoteText reuses the same color at 16 sp.
     */
    public static final TextStyle placeholderText = TextStyleSpec.create(
            ThemeColors.placeholderColor, TextUnitKt.getSp(12),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle labelBoldText = TextStyleSpec.create(
            ThemeColors.secondaryTextColor(), TextUnitKt.getSp(24),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * captionColor() is a method call, unlike the color fields read elsewhere. It runs once here
     * and again in each later call that uses it.
     */
    public static final TextStyle captionText = TextStyleSpec.create(
            ThemeColors.captionColor(), TextUnitKt.getSp(24),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );

    // Style that is built but never stored
    static {
        // This lone call runs between captionText and quoteText during initialization; its result
        // is not assigned.
        TextStyleSpec.create(
                ThemeColors.captionColor(), TextUnitKt.getSp(16),
                ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
        );
    }

    public static final TextStyle quoteText = TextStyleSpec.create(
            ThemeColors.placeholderColor, TextUnitKt.getSp(16),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );

    // Styles that are built but never stored
    static {
        // The three calls share the caption color and 12 sp and step through the regular, medium
        // and semi-bold weights. Each one still runs the ThemeColors and weight calls at class
        // initialization.
        TextStyleSpec.create(
                ThemeColors.captionColor(), TextUnitKt.getSp(12),
                ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
        );
        TextStyleSpec.create(
                ThemeColors.captionColor(), TextUnitKt.getSp(12),
                ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
        );
        TextStyleSpec.create(
                ThemeColors.captionColor(), TextUnitKt.getSp(12),
                FontWeight.Companion.getSemiBold(), null, 0L, 0, 0L, null, 16777208
        );
    }

    /**
     * getIconText() returns this instance.
     */
    public static final TextStyle iconText = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(16),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle tagText = TextStyleSpec.create(
            ThemeColors.secondaryTextColor(), TextUnitKt.getSp(16),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle noteText = TextStyleSpec.create(
            ThemeColors.accentColor, TextUnitKt.getSp(14),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle toastText = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(14),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * ThemeColors.alertColor is read as a static field, like accentColor and displayColor.
     */
    public static final TextStyle alertText = TextStyleSpec.create(
            ThemeColors.alertColor, TextUnitKt.getSp(14),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle promptText = TextStyleSpec.create(
            ThemeColors.secondaryTextColor(), TextUnitKt.getSp(14),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle summaryText = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(18),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );

    // Styles the dialogs, the login, pool and order screens name. codeDigitText centres its digit
    // (textAlign 3, Center, given: bit 15 clear).
    public static final TextStyle primaryTitle = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(18),
            ESuspendCallA.boldWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle secondaryTitle = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(16),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * The arguments are identical to primaryTitle's, yet the two fields hold distinct objects, so
     * a reference comparison between them is false even though the styles render alike.
     */
    public static final TextStyle sectionTitle = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(18),
            ESuspendCallA.boldWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * It shares the sixth argument and the final int with titleMedium and differs only in size, 24
     * sp against 32 sp.
     */
    public static final TextStyle codeDigitText = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(24),
            ESuspendCallA.boldWeight(), null, 0L, 3, 0L, null, 16744440
    );
    public static final TextStyle buttonLabel = TextStyleSpec.create(
            ThemeColors.accentColor, TextUnitKt.getSp(14),
            ESuspendCallA.boldWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle dropdownLabel = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(16),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * optionLabelText and addressText pass identical arguments and remain two separate instances.
     */
    public static final TextStyle optionLabelText = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(14),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle addressText = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(14),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle ItemTitle = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(16),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle ProductSpecsText = TextStyleSpec.create(
            ThemeColors.secondaryTextColor(), TextUnitKt.getSp(12),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    /**
     * The arguments match ProductSpecsText exactly.
     */
    public static final TextStyle QuantitySign = TextStyleSpec.create(
            ThemeColors.secondaryTextColor(), TextUnitKt.getSp(12),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle QuantityText = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(16),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle StepLabel = TextStyleSpec.create(
            ThemeColors.accentColor, TextUnitKt.getSp(14),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle OptionName = TextStyleSpec.create(
            ThemeColors.secondaryTextColor(), TextUnitKt.getSp(14),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle OptionValue = TextStyleSpec.create(
            ThemeColors.primaryTextColor(), TextUnitKt.getSp(14),
            ESuspendCallA.mediumWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle RangeText = TextStyleSpec.create(
            ThemeColors.captionColor(), TextUnitKt.getSp(12),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle ReportText = TextStyleSpec.create(
            ThemeColors.secondaryTextColor(), TextUnitKt.getSp(14),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    public static final TextStyle UnitText = TextStyleSpec.create(
            ThemeColors.secondaryTextColor(), TextUnitKt.getSp(14),
            ESuspendCallA.regularWeight(), null, 0L, 0, 0L, null, 16777208
    );
    // The same styles under the names other callers use.
    public static final TextStyle InputText = inputText;
    /**
     * Each alias copies a reference to a style built above, so it makes no create call and is the
     * same object as its source. Java rejects reading a static field by simple name before its
     * declaration, so each alias has to stay below the field it copies.
     */
    public static final TextStyle placeholder = placeholderText;
    public static final TextStyle highlightButtonLabel = buttonLarge;
    public static final TextStyle bodyText = dialogText;

    /**
     * Returns the same instance as the public field. The four getters add method access without
     * building or copying a style.
     */
    public static final TextStyle getHeadlineMedium() {
        return headlineMedium;
    }

    public static final TextStyle getSheetText() {
        return sheetText;
    }

    public static final TextStyle getCounterText() {
        return counterText;
    }

    public static final TextStyle getIconText() {
        return iconText;
    }
}
