package app;

import java.io.Serializable;

public class SelectionField extends ValueListField implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The bounds are boxed, so they stay null until set.
	 */
	private Long minSelect;

	private Long maxSelect;

	/**
	 * The default constructor.
	 * 
	 */
	public SelectionField() {
		super();
	}

	/**
	 * The copy constructor.
	 * 
	 * @param source
	 *            Original source.
	 */
	public SelectionField(final ValueListField source) {
		super(source);
	}

	/**
	 * Get value of minSelect.
	 * 
	 * @return Long
	 */
	public Long getMinSelect() {
		return this.minSelect;
	}

	/**
	 * Set value of minSelect.
	 * 
	 * @param minSelect
	 *            Long
	 */
	public void setMinSelect(final Long minSelect) {
		this.minSelect = minSelect;
	}

	/**
	 * Get value of maxSelect.
	 * 
	 * @return Long
	 */
	public Long getMaxSelect() {
		return this.maxSelect;
	}

	/**
	 * Set value of maxSelect.
	 * 
	 * @param maxSelect
	 *            Long
	 */
	public void setMaxSelect(final Long maxSelect) {
		this.maxSelect = maxSelect;
	}

}
