/*
 * Immutable value holder for four card-entry values. It gives field-by-field equality, a hash
 * built from the same fields in the same order, and a toString that lists each value by name. It
 * is meant for comparing successive states as values rather than by identity.
 */
package com.stripe.android.paymentsheet.ui;

import unnamed.ParcelAndBuilderUtils;

import java.util.List;

public final class CardDetailsState {
    public final s selectedBrand;
    public final boolean shouldShowBrandDropdown;
    /**
     * Declared as Object even though the constructor takes a List. Equality and hashing therefore
     * use the list's own equals and hashCode, so two lists with the same elements in the same
     * order compare equal.
     */
    public final Object availableNetworks;
    public final y1_2 expiryDateState;

    public CardDetailsState(s selectedCardBrand, boolean shouldShowCardBrandDropdown, List availableNetworks, y1_2 expiryDateState) {
        this.selectedBrand = selectedCardBrand;
        this.shouldShowBrandDropdown = shouldShowCardBrandDropdown;
        this.availableNetworks = availableNetworks;
        this.expiryDateState = expiryDateState;
    }

    @Override
    public boolean equals(Object object) {
        // All four fields must be non-null, because equals and hashCode call methods on each of
        // them. The identity check comes first, so comparing an instance with itself returns true
        // without touching any field.
        if (this != object) {
            if (!(object instanceof CardDetailsState)) {
                return false;
            }
            CardDetailsState other = (CardDetailsState)object;
            if (!this.selectedBrand.equals(other.selectedBrand)) {
                return false;
            }
            if (this.shouldShowBrandDropdown != other.shouldShowBrandDropdown) {
                return false;
            }
            if (!this.availableNetworks.equals(other.availableNetworks)) {
                return false;
            }
            if (!this.expiryDateState.equals(other.expiryDateState)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, matching the order equals
        // compares them, so equal instances hash equally. The boolean step is handed to
        // ParcelAndBuilderUtils.hashBooleanCombine.
        int combined = ParcelAndBuilderUtils.hashBooleanCombine(this.selectedBrand.hashCode() * 31, 31, this.shouldShowBrandDropdown);
        int withNetworks = (this.availableNetworks.hashCode() + combined) * 31;
        return this.expiryDateState.hashCode() + withNetworks;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The labels use the constructor parameter names, not the shorter field names.
        stringBuilder.append("CardDetailsState(selectedCardBrand=");
        stringBuilder.append(this.selectedBrand);
        stringBuilder.append(", shouldShowCardBrandDropdown=");
        stringBuilder.append(this.shouldShowBrandDropdown);
        stringBuilder.append(", availableNetworks=");
        stringBuilder.append(this.availableNetworks);
        stringBuilder.append(", expiryDateState=");
        stringBuilder.append(this.expiryDateState);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
