/*
 * Plain data holder for an item's id, name, title, summary and count. The string fields start as
 * empty strings rather than null, and count starts at zero. Each setter stores its value without
 * checks.
 */
package o;

public class Info {

	private String  id		= "";
	private String  name	= "";
	private String  title	= "";
	private String  summary	= "";
	private int		count;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public String getName() {
		return name;
	}
	public void setName(String _title) {
		this.name = _title;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getSummary() {
		return summary;
	}
	public void setSummary(String _summary) {
		this.summary = _summary;
	}

}
