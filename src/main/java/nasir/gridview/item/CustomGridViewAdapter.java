/*
 * Turns a list of Item values into grid cells: ArrayAdapter keeps the list and serves getItem,
 * while getView fills a cell's image and text views from the item at that position.
 */
package nasir.gridview.item;

import alsarex.social.media.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/** Shows each Item as a cell of the given layout: its image above its title. */
public class CustomGridViewAdapter extends ArrayAdapter<Item> {

	private final int layoutResourceId;

	public CustomGridViewAdapter(Context context, int layoutResourceId, ArrayList<Item> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cell = convertView;
		if (cell == null) {
			// The parent supplies layout params, but false leaves adding the cell to the grid
			// itself.
			cell = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
		}
		Item item = getItem(position);
		((ImageView) cell.findViewById(R.id.item_image)).setImageResource(item.getImage());
		((TextView) cell.findViewById(R.id.item_text)).setText(item.getTitle());
		return cell;
	}
}
