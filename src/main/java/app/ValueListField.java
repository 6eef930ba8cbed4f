package app;

import java.io.Serializable;

public class ValueListField extends BaseField implements Serializable {
	private static final long serialVersionUID = 1L;

	private ValueTab[] values;

	/**
	 * The default constructor.
	 * 
	 */
	public ValueListField() {
		super();
	}

	/**
	 * The copy constructor.
	 * 
	 * @param source
	 *            Original source. Value of each properties is copied in new object.
	 */
	public ValueListField(BaseField source) {
		super(source);
		if (source instanceof ValueListField) {
			this.setValues(((ValueListField) source).getValues());
		}
	}

	/**
	 * Get value of values.
	 * 
	 * @return ValueTab[]
	 */
	public ValueTab[] getValues() {
		return this.values;
	}

	/**
	 * Set value of values.
	 * 
	 * @param values
	 *            ValueTab[]
	 */
	public void setValues(final ValueTab[] values) {
		this.values = values;
	}

}
