package app.payment

import com.stripe.android.paymentsheet.o1_2
import com.stripe.android.paymentsheet.p1_2
import com.stripe.android.paymentsheet.q1
import k9.c0_2

/**
 * سازنده بخش فرم. عناصر فرم را بر اساس [arguments] ایجاد می‌کند.
 *
 * @param arguments آرگومان‌های فرم
 */
internal class FormSectionBuilder(
    private val arguments: c0_2
) {
    internal val enabledSections = mutableListOf<SectionRule>()
    internal val extraSections = mutableListOf<Any>()
    internal val trailingSections = mutableListOf<Any>()
    /**
     * A LinkedHashSet keeps rules unique and in insertion order, which here follows
     * SectionRule.entries.
     */
    internal val selectedRules = mutableSetOf<SectionRule>()
    /**
     * The country list is read once at construction.
     */
    internal var availableCountries = arguments.i.f()
    internal var countrySectionEnabled = false

    init {
        // Only rules whose mode is Always reach addEnabledRule, and it puts them in selectedRules,
        // not enabledSections.
        SectionRule.entries.forEach { rule ->
            if (rule.modeFor(arguments.i) == p1_2.Always) {
                addEnabledRule(rule)
            }
        }

        // Country fields are enabled only when mode e is Full.
        val countryAutoCompleteEnabled =
            arguments.i.e == o1_2.Full

        if (countryAutoCompleteEnabled) {
            val countries = availableCountries
            val collectAllCountryFields = arguments.i.e != o1_2.Never
            if (collectAllCountryFields) {
                countrySectionEnabled = true
                availableCountries = countries
            }
        }
    }

    /**
     * ایجاد فیلدهای بخش.
     *
     * @return عناصر فرم
     */
    fun createElements() = buildList<Any> {
        // فیلدهای فعال شده اولیه
        addAll(enabledSections)

        // فعال کردن فیلدهای بخش
        selectedRules.forEach { rule ->
            add(
                rule
                    .createElement(arguments.c)
            )
        }

        // اضافه کردن فیلدهای دیگر
        addAll(extraSections)

        // اضافه کردن بخش کشور اگر فعال باشد
        if (countrySectionEnabled) {
            // Country fields come after extraSections and before trailingSections.
            addAll(
                com.stripe.android.ui.core.elements.d_2(
                    availableCountries = availableCountries
                ).f(
                    arguments.c,
                    arguments.e,
                    arguments.n,
                )
            )
        }

        // اضافه کردن فیلدهای پس از
        addAll(trailingSections)
    }

    private fun addEnabledRule(rule: SectionRule) {
        val configuration: q1 = arguments.i
        // A rule whose mode is Never is skipped; any other mode selects it.
        when (rule.modeFor(configuration)) {
            p1_2.Never -> Unit
            else -> {
                selectedRules.add(rule)
            }
        }
    }
}
