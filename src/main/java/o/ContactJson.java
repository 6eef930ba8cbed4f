/*
 * Converts a contact record between a JSONObject and the AccountFields model, field by field under
 * matching key names. fromJson reads each key through JsonHelper's typed readers and returns null
 * for a null object. toJson writes the same keys back, adds a fixed style marker, and leaves out
 * null fields. The two directions are not symmetric: emailVerified is read but never written, and
 * optIn and the dates are written as their toString text.
 */
package o;

import app.AccountFields;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactJson
{
  /**
   * Returns null only when the object itself is null; how a missing or badly typed key turns into
   * a field value is left to JsonHelper.
   */
  public static AccountFields fromJson(JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return null;
    }
    AccountFields localContact = new AccountFields();
    // optIn and emailVerified go through readBoolean and the two dates through readDate; every
    // other key is read as a string.
    localContact.setOptIn(JsonHelper.readBoolean(paramJSONObject, "optIn"));
    localContact.setSalutation(JsonHelper.readString(paramJSONObject, "salutation"));
    localContact.setFirstName(JsonHelper.readString(paramJSONObject, "firstName"));
    localContact.setLastName(JsonHelper.readString(paramJSONObject, "lastName"));
    localContact.setCompanyName(JsonHelper.readString(paramJSONObject, "companyName"));
    localContact.setEmail(JsonHelper.readString(paramJSONObject, "email"));
    localContact.setAddress1(JsonHelper.readString(paramJSONObject, "address1"));
    localContact.setAddress2(JsonHelper.readString(paramJSONObject, "address2"));
    localContact.setCity(JsonHelper.readString(paramJSONObject, "city"));
    localContact.setStateProvince(JsonHelper.readString(paramJSONObject, "stateProvince"));
    localContact.setPostalCode(JsonHelper.readString(paramJSONObject, "postalCode"));
    localContact.setPhone(JsonHelper.readString(paramJSONObject, "phone"));
    localContact.setFax(JsonHelper.readString(paramJSONObject, "fax"));
    localContact.setMobilePhone(JsonHelper.readString(paramJSONObject, "mobilePhone"));
    // toJson writes dates back with toString, so a round trip depends on readDate accepting that
    // text.
    localContact.setDateOfBirth(JsonHelper.readDate(paramJSONObject, "dateOfBirth"));
    localContact.setAnniversaryDate(JsonHelper.readDate(paramJSONObject, "anniversaryDate"));
    localContact.setCountry(JsonHelper.readString(paramJSONObject, "country"));
    localContact.setPasswordHintQuestion(JsonHelper.readString(paramJSONObject, "passwordHintQuestion"));
    localContact.setPasswordHintAnswer(JsonHelper.readString(paramJSONObject, "passwordHintAnswer"));
    localContact.setCustom1(JsonHelper.readString(paramJSONObject, "custom1"));
    localContact.setCustom2(JsonHelper.readString(paramJSONObject, "custom2"));
    localContact.setCustom3(JsonHelper.readString(paramJSONObject, "custom3"));
    localContact.setCustom4(JsonHelper.readString(paramJSONObject, "custom4"));
    localContact.setCustom5(JsonHelper.readString(paramJSONObject, "custom5"));
    localContact.setCustom6(JsonHelper.readString(paramJSONObject, "custom6"));
    localContact.setUsername(JsonHelper.readString(paramJSONObject, "username"));
    localContact.setPassword(JsonHelper.readString(paramJSONObject, "password"));
    localContact.setEmailVerified(JsonHelper.readBoolean(paramJSONObject, "emailVerified"));
    return localContact;
  }
  
  /**
   * Expects a non-null contact; a null argument fails on the first getter call.
   */
  public static JSONObject toJson(AccountFields paramContact)
    throws JSONException
  {
    JSONObject localJSONObject = new JSONObject();
    // The style key is always set to the text strings; optIn and the dates are converted with
    // toString to fit that.
    localJSONObject.put("style", "strings");
    // putOpt skips the key when the value is null, so a null optIn leaves the key out rather than
    // writing JSON null; for example, Boolean.TRUE becomes the text true.
    localJSONObject.putOpt("optIn", paramContact.getOptIn() == null ? null : paramContact.getOptIn().toString());
    localJSONObject.putOpt("salutation", paramContact.getSalutation());
    localJSONObject.putOpt("firstName", paramContact.getFirstName());
    localJSONObject.putOpt("lastName", paramContact.getLastName());
    localJSONObject.putOpt("companyName", paramContact.getCompanyName());
    localJSONObject.putOpt("email", paramContact.getEmail());
    localJSONObject.putOpt("address1", paramContact.getAddress1());
    localJSONObject.putOpt("address2", paramContact.getAddress2());
    localJSONObject.putOpt("city", paramContact.getCity());
    localJSONObject.putOpt("stateProvince", paramContact.getStateProvince());
    localJSONObject.putOpt("postalCode", paramContact.getPostalCode());
    localJSONObject.putOpt("phone", paramContact.getPhone());
    localJSONObject.putOpt("fax", paramContact.getFax());
    localJSONObject.putOpt("mobilePhone", paramContact.getMobilePhone());
    localJSONObject.putOpt("dateOfBirth", paramContact.getDateOfBirth() == null ? null : paramContact.getDateOfBirth().toString());
    localJSONObject.putOpt("anniversaryDate", paramContact.getAnniversaryDate() == null ? null : paramContact.getAnniversaryDate().toString());
    localJSONObject.putOpt("country", paramContact.getCountry());
    localJSONObject.putOpt("passwordHintQuestion", paramContact.getPasswordHintQuestion());
    localJSONObject.putOpt("passwordHintAnswer", paramContact.getPasswordHintAnswer());
    localJSONObject.putOpt("custom1", paramContact.getCustom1());
    localJSONObject.putOpt("custom2", paramContact.getCustom2());
    localJSONObject.putOpt("custom3", paramContact.getCustom3());
    localJSONObject.putOpt("custom4", paramContact.getCustom4());
    localJSONObject.putOpt("custom5", paramContact.getCustom5());
    localJSONObject.putOpt("custom6", paramContact.getCustom6());
    localJSONObject.putOpt("username", paramContact.getUsername());
    // emailVerified is not written, so a contact parsed by fromJson and serialized again loses
    // that field.
    localJSONObject.putOpt("password", paramContact.getPassword());
    return localJSONObject;
  }
}
