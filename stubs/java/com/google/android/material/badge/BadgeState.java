/*
 * Replacement for a class of material-components 1.12 (com.google.android.material) that the build can not link: it pins material 1.4.0, which lacks it.
 * Only its saved State: the badge's settings as a Parcelable, written in the order that the
 * project's copy of its CREATOR (MultiTypeParcelCreator) reads them. Fields carry material's names;
 * where that copy uses obfuscated ones: a badgeResId, b backgroundColor, c badgeTextColor,
 * d badgeTextAppearanceResId, e badgeShapeAppearanceResId, f badgeShapeAppearanceOverlayResId,
 * g badgeWithTextShapeAppearanceResId, h badgeWithTextShapeAppearanceOverlayResId, i alpha, j text,
 * k number, l maxCharacterCount, m maxNumber, n numberLocale, o contentDescriptionForText,
 * p contentDescriptionNumberless, q contentDescriptionQuantityStrings, s badgeGravity,
 * t isVisible, u badgeHorizontalPadding, v badgeVerticalPadding, w horizontalOffsetWithoutText,
 * x verticalOffsetWithoutText, y horizontalOffsetWithText, z verticalOffsetWithText,
 * Q largeFontVerticalOffsetAdjustment, J additionalHorizontalOffset, O additionalVerticalOffset,
 * Z autoAdjustToWithinGrandparentBounds.
 */
package com.google.android.material.badge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public class BadgeState {
    public static final class State implements Parcelable {
        public int badgeResId;
        public Integer backgroundColor;
        public Integer badgeTextColor;
        public Integer badgeTextAppearanceResId;
        public Integer badgeShapeAppearanceResId;
        public Integer badgeShapeAppearanceOverlayResId;
        public Integer badgeWithTextShapeAppearanceResId;
        public Integer badgeWithTextShapeAppearanceOverlayResId;
        public int alpha = 255;
        public String text;
        public int number = -2;
        public int maxCharacterCount = -2;
        public int maxNumber = -2;
        public Locale numberLocale;
        public CharSequence contentDescriptionForText;
        public CharSequence contentDescriptionNumberless;
        public int contentDescriptionQuantityStrings;
        public Integer badgeGravity;
        public Boolean isVisible = Boolean.TRUE;
        public Integer badgeHorizontalPadding;
        public Integer badgeVerticalPadding;
        public Integer horizontalOffsetWithoutText;
        public Integer verticalOffsetWithoutText;
        public Integer horizontalOffsetWithText;
        public Integer verticalOffsetWithText;
        public Integer largeFontVerticalOffsetAdjustment;
        public Integer additionalHorizontalOffset;
        public Integer additionalVerticalOffset;
        public Boolean autoAdjustToWithinGrandparentBounds;

        public State() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(badgeResId);
            dest.writeSerializable(backgroundColor);
            dest.writeSerializable(badgeTextColor);
            dest.writeSerializable(badgeTextAppearanceResId);
            dest.writeSerializable(badgeShapeAppearanceResId);
            dest.writeSerializable(badgeShapeAppearanceOverlayResId);
            dest.writeSerializable(badgeWithTextShapeAppearanceResId);
            dest.writeSerializable(badgeWithTextShapeAppearanceOverlayResId);
            dest.writeInt(alpha);
            dest.writeString(text);
            dest.writeInt(number);
            dest.writeInt(maxCharacterCount);
            dest.writeInt(maxNumber);
            dest.writeString(contentDescriptionForText != null ? contentDescriptionForText.toString() : null);
            dest.writeString(contentDescriptionNumberless != null ? contentDescriptionNumberless.toString() : null);
            dest.writeInt(contentDescriptionQuantityStrings);
            dest.writeSerializable(badgeGravity);
            dest.writeSerializable(badgeHorizontalPadding);
            dest.writeSerializable(badgeVerticalPadding);
            dest.writeSerializable(horizontalOffsetWithoutText);
            dest.writeSerializable(verticalOffsetWithoutText);
            dest.writeSerializable(horizontalOffsetWithText);
            dest.writeSerializable(verticalOffsetWithText);
            dest.writeSerializable(largeFontVerticalOffsetAdjustment);
            dest.writeSerializable(additionalHorizontalOffset);
            dest.writeSerializable(additionalVerticalOffset);
            dest.writeSerializable(isVisible);
            dest.writeSerializable(numberLocale);
            dest.writeSerializable(autoAdjustToWithinGrandparentBounds);
        }
    }
}
