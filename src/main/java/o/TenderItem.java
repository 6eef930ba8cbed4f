/*
 * A serializable holder for one tender's type, masked value, transaction id, name and amount.
 * Every field is a plain get/set pair with no validation.
 */
package o;

import java.io.Serializable;

public class TenderItem implements Serializable {
   /**
    * Instances serialized under this fixed serialVersionUID deserialize only while it stays
    * unchanged.
    */
   private static final long serialVersionUID = 7231687630106895689L;
   private String type;
   private String masked;
   /**
    * Being a primitive long, an unset transaction id reads 0, while the unset String fields read
    * null.
    */
   private long pxTransactionId;

   public void setType(String type) {
      this.type = type;
   }

   public void setPxTransactionId(long pxTransactionId) {
      this.pxTransactionId = pxTransactionId;
   }

   public void setMasked(String masked) {
      this.masked = masked;
   }

   public String getType() {
      return type;
   }

   public long getPxTransactionId() {
      return pxTransactionId;
   }

   public String getMasked() {
      return masked;
   }

   /** The tender's name and amount, as a check's tender line shows them. */
   private String name;
   private String amount;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getAmount() {
      return amount;
   }

   public void setAmount(String amount) {
      this.amount = amount;
   }
}
