/*
 * Mutable bean of four fields. Amount and price are boxed Doubles that stay null until set, so
 * unboxing an unset one into a double throws NullPointerException.
 */
package o;

/** One line of a summary (o.SummaryParser): code, description, amount and price. */
public class SummaryLine {
    private Double amount;
    private String code;
    private String description;
    private Double price;

    public Double getAmount() { return amount; }
    public void setAmount(Double amount) { this.amount = amount; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public Double getPrice() { return price; }
    public void setPrice(Double price) { this.price = price; }
}
