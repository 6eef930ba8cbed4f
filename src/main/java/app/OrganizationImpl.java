/*
 * An Organization value whose identity is its clsId. equals matches any
 * Report.Section.Details.Organization with an equal getClsId(), and hashCode derives from the same
 * string, so two instances with equal clsId hash alike.
 */
package app;

final class OrganizationImpl extends Report.Section.Details.Organization
{
 private String clsId;

 @Override
 public String getClsId()
 {
  return clsId;
 }
 
 @Override
 public String toString()
 {
  return "Organization{" + "clsId=" + clsId + "}";
 }

 @Override
 public boolean equals(Object o)
 {
  if (o == this)
   return true;
  if (o instanceof Report.Section.Details.Organization)
  {
   Report.Section.Details.Organization that = (Report.Section.Details.Organization) o;
   return (this.clsId.equals(that.getClsId()));
  }

  return false;
 }

 @Override
 public int hashCode()
 {
  return this.clsId.hashCode() ^ (0x000f4243);
 }

}
