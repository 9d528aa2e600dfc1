/*
 * Shows an AlertDialog that lists share targets and reports the id of the one picked. An
 * ArrayAdapter draws each Item as a TextView with its label and an icon at the start. Tapping a
 * row maps the row's position back to its Item and passes that Item's id to Callback.onItemChosen.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ru.prideren.learn.russian.language.words.vocabulary.R;

/**
 * A list of share targets, each an icon and a label; the chosen item's id goes to the callback.
 */
public final class ShareDialog {

    private ShareDialog() {
    }

    public static AlertDialog show(Context context, List<Item> items, Callback callback) {
        ArrayAdapter<Item> adapter = new ArrayAdapter<Item>(context, R.layout.item_share, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The base adapter has already set the text from the Item's toString, its label;
                // the cast needs item_share to be a single TextView.
                TextView view = (TextView) super.getView(position, convertView, parent);
                Item item = getItem(position);
                // mutate gives this row its own drawable state, so the tint does not change other
                // users of the same resource.
                Drawable icon = context.getDrawable(item.iconRes).mutate();
                if (item.tintColor != null) {
                    icon.setTint(item.tintColor);
                }
                view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                return view;
            }
        };
        return new AlertDialog.Builder(context)
                .setTitle(R.string.share_title)
                .setAdapter(adapter, (dialog, which) -> callback.onItemChosen(items.get(which).id))
                .show();
    }

    public interface Callback {
        void onItemChosen(String id);
    }

    /**
     * One target: its id, label and icon; a null tint shows the icon as it is.
     */
    public static class Item {
        public final String id;
        public final String label;
        public final int iconRes;
        public final Integer tintColor;

        public Item(String id, String label, int iconRes, Integer tintColor) {
            this.id = id;
            this.label = label;
            this.iconRes = iconRes;
            this.tintColor = tintColor;
        }

        @Override
        public String toString() {
            // ArrayAdapter shows this string as the row's text.
            return label;
        }
    }
}
