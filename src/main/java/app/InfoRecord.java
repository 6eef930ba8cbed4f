/*
 * Abstract record of string fields plus one int, built through a fluent Builder whose setters each
 * return the builder.
 */
package app;

public abstract class InfoRecord {
  /**
   * Starts from an InfoRecordValue.Builder whose int field is preset to Integer.MIN_VALUE through
   * write(int), before any caller setters run.
   */
  public static Builder builder() {
    return (new InfoRecordValue.Builder()).write(Integer.MIN_VALUE);
  }
  
  public static abstract class Builder {
    public abstract InfoRecord build();
    
    public abstract Builder read(String value);
    
    public abstract Builder write(String value);
    
    public abstract Builder write(int value);
    
    public abstract Builder setType(String value);
    
    public abstract Builder setTitle(String value);
    
    public abstract Builder setLabel(String value);
    
    public abstract Builder setName(String value);
    
    public abstract Builder setDescription(String value);
  }
}
