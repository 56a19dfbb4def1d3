/*
 * Holds one cell's drawable resource id, title and link in final fields set once by the
 * constructor; the grid adapter reads the image and title.
 */
package nasir.gridview.item;

/** One grid cell: a site's icon, its name and its link. */
public class Item {

	private final int image;
	private final String title;
	private final String link;

	public Item(int image, String title, String link) {
		this.image = image;
		this.title = title;
		this.link = link;
	}

	public int getImage() {
		return image;
	}

	public String getTitle() {
		return title;
	}

	public String getLink() {
		return link;
	}
}
