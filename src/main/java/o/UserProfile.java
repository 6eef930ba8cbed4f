package o;

/** The profile that o.LoginActivity builds from a third-party sign-in's user fields. */
public class UserProfile {
    public final String userId;
    public final String birthday;
    public final String hometown;
    public final String address;

    public UserProfile(String userId, String birthday, String hometown, String address) {
        this.userId = userId;
        this.birthday = birthday;
        this.hometown = hometown;
        this.address = address;
    }
}
