/* Stand-in for the Asta SDK's icon cell (not part of this project): a plain view. */
package jp.maru.mrd;

import android.content.Context;
import android.view.View;

public class IconCell extends View {
	public IconCell(Context context) {
		super(context);
	}

	public void addToIconLoader(IconLoader<?> loader) {
		loader.add(this);
	}
}
