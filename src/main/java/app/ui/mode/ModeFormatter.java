/*
 * Turns a mode picker value into display text by reading a string resource id from DateCenter's
 * mode name list.
 */
package app.ui.mode;

import app.ble.DateCenter;

import com.shawnlin.numberpicker.NumberPicker;

import kotlin.jvm.internal.Intrinsics;

public final class ModeFormatter implements NumberPicker.Formatter {
   public final ModeFragment fragment;

   public ModeFormatter(ModeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final String format(int it) {
      // Picker values start at 1, so value 1 reads element 0 and value 3 reads element 2.
      Object nameRes = DateCenter.Companion.getModeNames().get(it - 1);
      Intrinsics.checkExpressionValueIsNotNull(nameRes, "DateCenter.modeList.get(it - 1)");
      return this.fragment.getString(((Number)nameRes).intValue());
   }
}
