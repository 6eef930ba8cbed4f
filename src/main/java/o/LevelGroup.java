/*
 * Holds a group identifier, a display name and a list of Level objects through getters and
 * setters, and is declared both Parcelable and Serializable.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class LevelGroup implements Parcelable, Serializable {

	/**
	 * id
	 */
	private String id;
	/**
	 * name
	 */
	private String name;
	/**
	 * levels
	 */
	private List<Level> levels;

	public String getId() {
		return id;
	}

	public void setId(String _id) {
		this.id = _id;
	}

	public String getName() {
		return name;
	}

	public void setName(String _name) {
		this.name = _name;
	}

	public List<Level> getLevels() {
		return levels;
	}

	public void setLevels(List<Level> _levels) {
		this.levels = _levels;
	}

	public static Parcelable.Creator<LevelGroup> getCREATOR() {
		return CREATOR;
	}

	/**
	 * Android's Parcel framework calls createFromParcel and newArray. Both delegate to the create
	 * overloads, which build one instance from a Parcel or an array of the given size whose slots
	 * are null.
	 */
	public static final Parcelable.Creator<LevelGroup> CREATOR = new Parcelable.Creator<LevelGroup>() {
		public LevelGroup create(Parcel source) {
			return new LevelGroup( source );
		}

		public LevelGroup[] create(int size) {
			return new LevelGroup[size];
		}

		@Override
		public LevelGroup createFromParcel(Parcel source) {
			return create(source);
		}

		@Override
		public LevelGroup[] newArray(int size) {
			return create(size);
		}
	};

	/**
	 * 构造函数
	 */
	public LevelGroup() {
	}

	/**
	 * 构造函数
	 * @param in 序列化对象
	 */
	protected LevelGroup( Parcel in ) {
	}

	@Override
	public int describeContents() {
		// Zero reports that the parcel contents hold no special objects such as file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}

}
