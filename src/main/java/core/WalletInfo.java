package core;

import java.io.Serializable;

/**
 * Plain serializable holder; every field stays null until its setter is called.
 */
public class WalletInfo implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 573491429426350579L;

	private Long mWalletCode;
	private String mWalletName;
	private String mScale;

	/**
	 * @param walletCode the mWalletCode to set
	 */
	public void setWalletCode(Long walletCode) {
		mWalletCode = walletCode;
	}

	/**
	 * @param walletName the mWalletName to set
	 */
	public void setWalletName(String walletName) {
		mWalletName = walletName;
	}

	/**
	 * @param scale the mScale to set
	 */
	public void setScale(String scale) {
		mScale = scale;
	}

	/**
	 * @return the mWalletCode
	 */
	public Long getWalletCode() {
		return mWalletCode;
	}

	/**
	 * @return the mWalletName
	 */
	public String getWalletName() {
		return mWalletName;
	}

	/**
	 * @return the mScale
	 */
	public String getScale() {
		return mScale;
	}
}
