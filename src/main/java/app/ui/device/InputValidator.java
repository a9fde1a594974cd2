/*
 * Kotlin two-argument function object used as a MaterialDialog input callback, run with the dialog
 * and its current text. invoke casts the untyped arguments to MaterialDialog and CharSequence,
 * delegates to validate, and returns Unit as Kotlin callers expect.
 */
package app.ui.device;

import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class InputValidator extends Lambda implements Function2 {
  public static final InputValidator INSTANCE = new InputValidator();

  public InputValidator() {
    super(2);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    validate((MaterialDialog) p1, (CharSequence) p2);
    return Unit.INSTANCE;
  }

  // the positive button is only enabled while the input is not empty
  public final void validate(MaterialDialog materialDialog, CharSequence charSequence) {
    // TextUtils.isEmpty treats null and zero-length text alike, so both disable the button; a
    // single space counts as non-empty.
    DialogActionExtKt.setActionButtonEnabled(materialDialog, WhichButton.POSITIVE, !TextUtils.isEmpty(charSequence));
  }
}
