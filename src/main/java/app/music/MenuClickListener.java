/*
 * Shows the track list as a single-choice dialog titled "Music" with the playing index
 * preselected, and hands the choice to FileSelectListener, which reaches the fragment through this
 * listener's field.
 */
package app.music;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import g.d.b.i_2;

import java.util.Collection;

public final class MenuClickListener implements View.OnClickListener {
    public final MusicFragment fragment;

    public MenuClickListener(MusicFragment musicFragment) {
        this.fragment = musicFragment;
    }

    @Override
    public final void onClick(View view) {
        Collection arrayList = MusicFragment.getFileNames(this.fragment);
        // Sized to the list so toArray fills this array and returns it as a CharSequence[], which
        // the cast below relies on.
        CharSequence[] buffer = new CharSequence[arrayList.size()];
        Object[] array = arrayList.toArray(buffer);
        i_2.a(array, "fileNames.toArray(arrayO…equence>(fileNames.size))");
        CharSequence[] charSequenceArr = (CharSequence[]) array;
        Context context = this.fragment.getContext();
        // A fragment with no context gets no dialog, and the method ends by throwing instead.
        if (context != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Music");
            builder.setSingleChoiceItems(charSequenceArr, MusicFragment.getPlayIndex(this.fragment), new FileSelectListener(this));
            builder.show();
            return;
        }
        i_2.a();
        throw null;
    }
}
