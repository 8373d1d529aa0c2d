/*
 * Puts one icon cell into the container at full width and height, then attaches it to the loader.
 * The constructor keeps no reference, so the container and the loader are what keep the cell.
 */
package jp.co.velsavex.Mizukiri;

import android.content.Context;
import android.widget.LinearLayout;

import jp.maru.mrd.IconCell;
import jp.maru.mrd.IconLoader;

/**
 * One Asta icon cell filling the container, fed by the loader.
 */
public class Asta {
	public Asta(Context context, LinearLayout container, IconLoader<Integer> loader) {
		IconCell cell = new IconCell(context);
		container.addView(cell, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		cell.addToIconLoader(loader);
	}
}
