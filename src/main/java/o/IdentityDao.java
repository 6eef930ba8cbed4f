/*
 * Keeps sign-in identities, one default identity, per-location short card numbers, messages, store
 * check-ins and device token records in a single SQLite database, with small read, insert, update
 * and delete methods for each table. Every method gets its connection from the shared helper and
 * runs one or a few statements, and many close the connection before returning. Times are stored
 * as whole seconds and turned back into Date by multiplying by 1000. The save methods look up an
 * existing row first, then insert, update or delete and reinsert, so the lookup and the write are
 * separate calls. The nested helper creates all six tables on a fresh install, and on upgrade adds
 * missing columns and then rebuilds three tables.
 */
package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IdentityDao {
    /**
     * Shared by every method; the readable or writable database it hands out is opened on demand,
     * and on first open the file is created or upgraded through the nested helper.
     */
    private final IdentityDao.DatabaseHelper dbHelper;

    /**
     * Only builds the helper, because SQLiteOpenHelper does not open or create the file until a
     * database is first requested.
     */
    public IdentityDao(Context database) {
        this.dbHelper = new IdentityDao.DatabaseHelper(database);
    }

    /**
     * Closes the helper's open connection; a later call to any method opens it again through the
     * helper.
     */
    public void closeDatabase() {
        this.dbHelper.close();
    }

    /**
     * Returns the first identity row that matches the selection as a UserSession, or null when no
     * row matches. A null selection matches every row, and getFirstIdentity relies on that. The
     * cursor is closed on both paths, but the connection stays open.
     */
    private UserSession queryIdentity(String selection, String[] selectionArgs) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.query("identity", new String[]{"_id", "username", "card_num", "is_registered", "access_token", "refresh_token", "expiration_time"}, selection, selectionArgs, (String)null, (String)null, (String)null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        } else {
            int index = cursor.getInt(cursor.getColumnIndex("_id"));
            String username = cursor.getString(cursor.getColumnIndex("username"));
            String cardNum = cursor.getString(cursor.getColumnIndex("card_num"));
            // Any nonzero stored value counts as registered, not only 1.
            boolean isRegistered = cursor.getInt(cursor.getColumnIndex("is_registered")) != 0;
            String accessToken = cursor.getString(cursor.getColumnIndex("access_token"));
            String refreshToken = cursor.getString(cursor.getColumnIndex("refresh_token"));
            // The column holds seconds, so a stored 90 becomes a Date 90000 ms after the epoch,
            // the inverse of the division in insertIdentity and updateIdentity.
            Date expirationTime = new Date(1000L * cursor.getLong(cursor.getColumnIndex("expiration_time")));
            UserSession identity = new UserSession(index, username, cardNum, isRegistered, accessToken, refreshToken, expirationTime);
            cursor.close();
            return identity;
        }
    }

    /**
     * Reads the first row of default_identity, or returns null when the table is empty.
     * saveDefaultIdentity updates the existing row rather than adding another, so the table is
     * kept to a single row.
     */
    public DefaultIdentity getDefaultIdentity() {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.query("default_identity", new String[]{"_id", "username", "card_num"}, (String)null, (String[])null, (String)null, (String)null, (String)null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        } else {
            int index = cursor.getInt(cursor.getColumnIndex("_id"));
            String username = cursor.getString(cursor.getColumnIndex("username"));
            String cardNum = cursor.getString(cursor.getColumnIndex("card_num"));
            DefaultIdentity defaultIdentity = new DefaultIdentity(index, username, cardNum);
            cursor.close();
            return defaultIdentity;
        }
    }

    /**
     * Returns the zero-based position, not the _id, of the first identity row that matches the
     * default identity by username or by card number. It returns -1 when there is no default, when
     * the table is empty, or when no row matches. With rows A, B and C, where only B shares the
     * default's card number, the result is 1. The query has no ORDER BY, so positions follow the
     * order the query returns.
     */
    public int findIdentityIndex() {
        DefaultIdentity defaultIdentity = this.getDefaultIdentity();
        if (defaultIdentity == null) {
            return -1;
        } else {
            SQLiteDatabase db = this.dbHelper.getReadableDatabase();
            Cursor cursor = db.query("identity", new String[]{"username", "card_num"}, (String)null, (String[])null, (String)null, (String)null, (String)null);
            if (!cursor.moveToFirst()) {
                cursor.close();
                return -1;
            } else {
                for(int index = 0; index < cursor.getCount(); ++index) {
                    String username = cursor.getString(cursor.getColumnIndex("username"));
                    String cardNum = cursor.getString(cursor.getColumnIndex("card_num"));
                    // One matching field is enough. A row whose username is null can still match
                    // through its card number, and the reverse also holds.
                    if (username != null && username.equals(defaultIdentity.username) || cardNum != null && cardNum.equals(defaultIdentity.cardNum)) {
                        cursor.close();
                        return index;
                    }

                    cursor.moveToNext();
                }

                cursor.close();
                return -1;
            }
        }
    }

    /**
     * Gives one entry per identity row, nulls included, and an empty list rather than null when
     * the table has no rows.
     */
    public List<String> getAllCardNums() {
        ArrayList cardNums = new ArrayList();
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.query("identity", new String[]{"card_num"}, (String)null, (String[])null, (String)null, (String)null, (String)null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return cardNums;
        } else {
            do {
                String card = cursor.getString(cursor.getColumnIndex("card_num"));
                cardNums.add(card);
            } while(cursor.moveToNext());

            cursor.close();
            return cardNums;
        }
    }

    /**
     * The card number takes priority: the username is tried only when no card number was given or
     * the card lookup found nothing. For example, an unmatched card "X" with a username "u" that
     * has a row returns u's row. When both arguments are null, the result is null.
     */
    public UserSession getIdentity(String username, String cardNum) {
        UserSession identity = null;
        if (cardNum != null) {
            identity = this.queryIdentity("card_num = ?", new String[]{cardNum});
        }

        if (identity == null && username != null) {
            identity = this.queryIdentity("username = ?", new String[]{username});
        }

        return identity;
    }

    /**
     * The null selection matches the whole table, so this returns whichever row the query yields
     * first, or null when the table is empty.
     */
    public UserSession getFirstIdentity() {
        return this.queryIdentity((String)null, (String[])null);
    }

    /**
     * Adds a new row every time, with no check for an existing card number. The expiration is
     * stored as whole seconds, so 1999 ms becomes 1. A null date is stored as NULL.
     */
    public void insertIdentity(String username, String cardNum, boolean isRegistered, String accessToken, String refreshToken, Date expirationTime) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("card_num", cardNum);
        values.put("is_registered", isRegistered ? 1 : 0);
        values.put("access_token", accessToken);
        values.put("refresh_token", refreshToken);
        values.put("expiration_time", expirationTime == null ? null : expirationTime.getTime() / 1000L);
        db.insert("identity", "card_num", values);
        db.close();
    }

    /**
     * Finds the row by identity.id and overwrites these six columns. It leaves
     * third_party_refresh_token, single_sso_refresh_token and is_guest_pbm as they are.
     */
    public void updateIdentity(UserSession identity) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("username", identity.username);
        values.put("card_num", identity.cardNum);
        values.put("is_registered", identity.isRegistered ? 1 : 0);
        values.put("access_token", identity.accessToken);
        values.put("refresh_token", identity.refreshToken);
        values.put("expiration_time", identity.expirationTime == null ? null : identity.expirationTime.getTime() / 1000L);
        db.update("identity", values, "_id = ?", new String[]{String.valueOf(identity.id)});
        db.close();
    }

    /**
     * Changes every identity row with this card number. When no row has it, nothing is written and
     * no row is added.
     */
    public void setGuestPbm(String cardNum, boolean isGuestPbm) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("is_guest_pbm", isGuestPbm ? 1 : 0);
        db.update("identity", values, "card_num = ?", new String[]{String.valueOf(cardNum)});
        db.close();
    }

    /**
     * Reads the flag of the first row with this card number. It is true only when the stored value
     * is exactly 1, and false when there is no such row.
     */
    public boolean isGuestPbm(String printedCardNum) {
        String query = "SELECT is_guest_pbm FROM identity WHERE card_num=?";
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(printedCardNum)});
        if (!cursor.moveToFirst()) {
            cursor.close();
            return false;
        } else {
            boolean isGuestPbm = cursor.getInt(cursor.getColumnIndex("is_guest_pbm")) == 1;
            cursor.close();
            return isGuestPbm;
        }
    }

    /**
     * Deletes by _id only, so the other fields of the passed session play no part.
     */
    public void deleteIdentity(UserSession identity) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.delete("identity", "_id = ?", new String[]{String.valueOf(identity.id)});
        db.close();
    }

    /**
     * The where clause "_id" holds for every row whose _id is nonzero, and AUTOINCREMENT ids start
     * at 1, so every row is removed. The default identity is cleared afterwards so that it cannot
     * refer to a removed identity.
     */
    public void deleteAllIdentities() {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.delete("identity", "_id", new String[0]);
        db.close();
        this.deleteAllDefaultIdentities();
    }

    public void deleteAllDefaultIdentities() {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.delete("default_identity", "_id", new String[0]);
        db.close();
    }

    /**
     * Only saveDefaultIdentity calls this, and only after finding the table empty.
     */
    private void insertDefaultIdentity(String username, String cardNum) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("username", username);
        values.put("card_num", cardNum);
        db.insert("default_identity", "card_num", values);
        db.close();
    }

    /**
     * Updates the existing default row in place, keeping its _id, or inserts the first row when
     * none exists, so the table keeps a single row.
     */
    public void saveDefaultIdentity(String username, String cardNum) {
        DefaultIdentity defaultIdentity = this.getDefaultIdentity();
        if (defaultIdentity == null) {
            this.insertDefaultIdentity(username, cardNum);
        } else {
            SQLiteDatabase db = this.dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("username", username);
            values.put("card_num", cardNum);
            db.update("default_identity", values, "_id = ?", new String[]{String.valueOf(defaultIdentity.id)});
            db.close();
        }

    }

    /**
     * state goes into the read column, where countUnreadMessages treats 0 as unread and
     * markMessageRead writes 1. Nothing stops duplicate code and card pairs.
     */
    public void insertMessage(String messagecode, int state, String card_number) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("messages_pcn", card_number);
        values.put("messagecode", messagecode);
        values.put("read", state);
        db.insert("messages", "messages_pcn", values);
        db.close();
    }

    /**
     * Lists every message stored for the card, in the order the query returns them. The result is
     * an empty list, never null, when the card has no messages.
     */
    public List<MessageItem> getMessages(String card_number) {
        List<MessageItem> messagelist = new ArrayList();
        String selectQuery = "SELECT  * FROM messages WHERE messages_pcn=?";
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(card_number)});
        if (cursor.moveToFirst()) {
            do {
                MessageItem msg = new MessageItem();
                msg.setMessageCode(cursor.getString(cursor.getColumnIndex("messagecode")));
                msg.setState(cursor.getInt(cursor.getColumnIndex("read")));
                messagelist.add(msg);
            } while(cursor.moveToNext());
        }

        db.close();
        return messagelist;
    }

    /**
     * Removes every row that matches both the card number and the message code, duplicates
     * included.
     */
    public void deleteMessage(String messagecode, String card_number) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.delete("messages", "messages_pcn = ? AND messagecode =?", new String[]{card_number, messagecode});
        db.close();
    }

    /**
     * Deletes every fingerprint row whose messages_pcn equals the first argument.
     */
    public void deleteFingerprints(String messages_pcn, String messagecode) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.delete("fingerprint", "messages_pcn = ?", new String[]{String.valueOf(messages_pcn)});
        db.close();
    }

    /**
     * Counts the rows for the card whose read value is 0. In SQL, a NULL read does not equal 0, so
     * such rows are not counted.
     */
    public int countUnreadMessages(String card_number) {
        String selectQuery = "SELECT  * FROM messages WHERE messages_pcn=? AND read=0";
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(card_number)});
        int count = cursor.getCount();
        db.close();
        return count;
    }

    /**
     * Returns the number of rows changed: 0 when nothing matches, and more than 1 when duplicates
     * exist, since all of them are marked.
     */
    public int markMessageRead(String messagecode, String card_number) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("read", 1);
        int i = db.update("messages", values, "messagecode = ? AND messages_pcn = ?", new String[]{messagecode, card_number});
        db.close();
        return i;
    }

    /**
     * closing_time and is_paybymobile_active must not be null, because closing_time.getTime() and
     * unboxing the Boolean would throw. The closing time is stored as whole seconds.
     */
    public void insertCheckin(String printedcardnumber, String checkin_location_code, String short_card_number, String store_name, Date closing_time, Boolean is_paybymobile_active) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("printedcardnumber", printedcardnumber);
        values.put("checkin_location_code", checkin_location_code);
        values.put("short_card_number", short_card_number);
        values.put("store_name", store_name);
        values.put("closing_time", closing_time.getTime() / 1000L);
        if (is_paybymobile_active) {
            values.put("is_paybymobile_active", 1);
        } else {
            values.put("is_paybymobile_active", 0);
        }

        db.insert("checkin", "closing_time", values);
        db.close();
    }

    /**
     * The card number goes into messages_pcn. The third-party and single-SSO token columns stay
     * NULL until they are written by other methods.
     */
    public void insertFingerprint(String refreshtoken, String device_id, String card_number) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("messages_pcn", card_number);
        values.put("refershtoken", refreshtoken);
        values.put("device_id", device_id);
        db.insert("fingerprint", "messages_pcn", values);
        db.close();
    }

    /**
     * Matches rows by device_id and rewrites both the token and the card number on every match.
     */
    public void updateFingerprintToken(String device_id, String refreshtoken, String messages_pcn) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("refershtoken", refreshtoken);
        values.put("messages_pcn", messages_pcn);
        db.update("fingerprint", values, "device_id = ?", new String[]{device_id});
        db.close();
    }

    /**
     * Returns the first check-in for this card and location whatever its closing time, or null
     * when there is none. The stored seconds are turned back into a Date by multiplying by 1000.
     */
    public StoreCardInfo getCheckin(String card_number, String location_code) {
        String selectQuery = "SELECT  * FROM checkin WHERE printedcardnumber=? AND checkin_location_code=?";
        StoreCardInfo checkin = new StoreCardInfo();
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(card_number), String.valueOf(location_code)});
        if (!cursor.moveToFirst()) {
            db.close();
            return null;
        } else {
            checkin.setPrintedCardNumber(cursor.getString(cursor.getColumnIndex("printedcardnumber")));
            checkin.setLocationCode(cursor.getString(cursor.getColumnIndex("checkin_location_code")));
            checkin.setShortCardNumber(cursor.getString(cursor.getColumnIndex("short_card_number")));
            checkin.setStoreName(cursor.getString(cursor.getColumnIndex("store_name")));
            checkin.setClosingTime(new Date(1000L * cursor.getLong(cursor.getColumnIndex("closing_time"))));
            checkin.setIsPayByMobileActive(cursor.getInt(cursor.getColumnIndex("is_paybymobile_active")));
            db.close();
            return checkin;
        }
    }

    /**
     * Returns null when the fingerprint table is empty. Otherwise it returns one DeviceTokens
     * filled from the table's rows.
     */
    public DeviceTokens getFingerprint() {
        String card_number = "";
        String selectQuery = "SELECT  * FROM fingerprint";
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        int count = cursor.getCount();
        DeviceTokens fingerprintData = new DeviceTokens();
        if (!cursor.moveToFirst()) {
            db.close();
            return null;
        } else {
            if (count > 0 && cursor.moveToFirst()) {
                // Each pass overwrites every field of the same object, so with several rows the
                // values of the last row visited are the ones returned.
                do {
                    fingerprintData.setRefershToken(cursor.getString(cursor.getColumnIndex("refershtoken")));
                    card_number = cursor.getString(cursor.getColumnIndex("messages_pcn"));
                    fingerprintData.setCardNum(card_number);
                    fingerprintData.setDeviceId(cursor.getString(cursor.getColumnIndex("device_id")));
                    fingerprintData.setThirdPartySSOToken(cursor.getString(cursor.getColumnIndex("third_party_refresh_token")));
                    fingerprintData.setSingleSSOToken(cursor.getString(cursor.getColumnIndex("single_sso_refresh_token")));
                } while(cursor.moveToNext());
            }

            if (db != null) {
                db.close();
            }

            db.close();
            return fingerprintData;
        }
    }

    /**
     * Returns null, not an empty list, when the card has no check-ins. Otherwise it returns only
     * the check-ins whose closing time is still ahead and deletes the others from the table as it
     * goes.
     */
    public List<StoreCardInfo> getCheckins(String card_number) {
        String selectQuery = "SELECT  * FROM checkin WHERE printedcardnumber=?";
        List<StoreCardInfo> checkinList = new ArrayList();
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(card_number)});

        try {
            if (!cursor.moveToFirst()) {
                db.close();
                return null;
            }

            do {
                StoreCardInfo checkin = new StoreCardInfo();
                Date closingTime = new Date(1000L * cursor.getLong(cursor.getColumnIndex("closing_time")));
                // The comparison is strict: a stored closing time of 100 becomes Date(100000),
                // which is long past, so that row is deleted. A closing time equal to the current
                // time also counts as past.
                if (closingTime.after(new Date())) {
                    checkin.setPrintedCardNumber(cursor.getString(cursor.getColumnIndex("printedcardnumber")));
                    checkin.setLocationCode(cursor.getString(cursor.getColumnIndex("checkin_location_code")));
                    checkin.setShortCardNumber(cursor.getString(cursor.getColumnIndex("short_card_number")));
                    checkin.setStoreName(cursor.getString(cursor.getColumnIndex("store_name")));
                    checkin.setClosingTime(new Date(1000L * cursor.getLong(cursor.getColumnIndex("closing_time"))));
                    checkin.setIsPayByMobileActive(cursor.getInt(cursor.getColumnIndex("is_paybymobile_active")));
                    checkinList.add(checkin);
                } else {
                    // check-ins past their closing time are removed
                    this.deleteCheckin(card_number, cursor.getString(cursor.getColumnIndex("checkin_location_code")));
                }
            } while(cursor.moveToNext());

            if (db != null) {
                db.close();
            }
        } catch (Exception e) {
            return checkinList;
        } finally {
            cursor.close();
        }

        return checkinList;
    }

    /**
     * Leaves a single freshly inserted row for the card and location, because deleteCheckin
     * removes every earlier match. Note that store_name and short_card_number come in a different
     * order here than in insertCheckin, and the calls reorder them.
     */
    public void saveCheckin(String printedcardnumber, String checkin_location_code, String store_name, String short_card_number, Date closing_time, Boolean is_paybymobile_active) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        StoreCardInfo Checkin = this.getCheckin(printedcardnumber, checkin_location_code);
        if (Checkin == null) {
            this.insertCheckin(printedcardnumber, checkin_location_code, short_card_number, store_name, closing_time, is_paybymobile_active);
        } else {
            this.deleteCheckin(printedcardnumber, checkin_location_code);
            this.insertCheckin(printedcardnumber, checkin_location_code, short_card_number, store_name, closing_time, is_paybymobile_active);

        }

        if (db != null) {
            db.close();
        }
    }

    /**
     * Returns the number of rows removed, which is 0 when none match.
     */
    public int deleteCheckin(String printedcardnumber, String checkin_location_code) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        int i = db.delete("checkin", "printedcardnumber = ? AND checkin_location_code =?", new String[]{printedcardnumber, checkin_location_code});
        db.close();
        return i;
    }

    /**
     * Looks the name up in sqlite_master and reports true when at least one row comes back.
     * onUpgrade uses it before changing a table that an older file may not have.
     */
    private boolean tableExists(SQLiteDatabase db, String tableName) {
        Cursor cursor = db.rawQuery("select DISTINCT tbl_name from sqlite_master where tbl_name = \'" + tableName + "\'", null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                return true;
            }

            cursor.close();
        }

        return false;
    }

    /**
     * Returns the first short card number for this card and location, or null when there is none.
     * The expiration is converted from seconds but not compared with the current time, so an
     * expired entry is still returned.
     */
    public ShortCardNum getShortCardNum(String cardNum, String locationCode) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.query("short_card_num", new String[]{"_id", "card_num", "location_code", "short_card_num", "expiration_time"}, "card_num = ? AND location_code = ?", new String[]{cardNum, locationCode}, (String)null, (String)null, (String)null);
        ShortCardNum shortCardNum = null;

        try {
            if (cursor.moveToFirst()) {
                int index = cursor.getInt(cursor.getColumnIndex("_id"));
                String card = cursor.getString(cursor.getColumnIndex("card_num"));
                String location = cursor.getString(cursor.getColumnIndex("location_code"));
                String num = cursor.getString(cursor.getColumnIndex("short_card_num"));
                Date expiration = new Date(1000L * cursor.getLong(cursor.getColumnIndex("expiration_time")));
                shortCardNum = new ShortCardNum(index, card, location, num, expiration);
                cursor.close();
            } else {
                cursor.close();
            }
        } catch (Exception e) {
            // An exception while reading returns whatever was built so far, which is null unless
            // the object was already created.
            return shortCardNum;
        } finally {
            if (cursor != null) {
                cursor.close();
            }

        }

        return shortCardNum;
    }

    /**
     * expiration must not be null. Only saveShortCardNum calls this, after finding no existing
     * row.
     */
    private void insertShortCardNum(String cardNum, String locationCode, String num, Date expiration) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("card_num", cardNum);
        values.put("location_code", locationCode);
        values.put("short_card_num", num);
        values.put("expiration_time", expiration.getTime() / 1000L);
        db.insert("short_card_num", "expiration_time", values);
        db.close();
    }

    /**
     * Works as an upsert keyed by card and location. An existing row keeps its _id and card and
     * location, and only the number and the expiration in seconds are replaced.
     */
    public void saveShortCardNum(String cardNum, String locationCode, String num, Date expiration) {
        ShortCardNum shortCardNum = this.getShortCardNum(cardNum, locationCode);
        if (shortCardNum == null) {
            this.insertShortCardNum(cardNum, locationCode, num, expiration);
        } else {
            SQLiteDatabase db = this.dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("short_card_num", num);
            values.put("expiration_time", expiration.getTime() / 1000L);
            db.update("short_card_num", values, "_id = ?", new String[]{String.valueOf(shortCardNum.id)});
            db.close();
        }

    }

    /**
     * Returns the stored third-party token from the first identity row with this card. The result
     * is null when there is no row or the column is NULL.
     */
    public String getThirdPartyRefreshToken(String cardNum) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.query("identity", new String[]{"third_party_refresh_token"}, "card_num = ? ", new String[]{cardNum}, (String)null, (String)null, (String)null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        } else {
            String refreshToken = cursor.getString(cursor.getColumnIndex("third_party_refresh_token"));
            cursor.close();
            db.close();
            return refreshToken;
        }
    }

    /**
     * Works the same way as getThirdPartyRefreshToken but reads the single-SSO token column.
     */
    public String getSingleSsoRefreshToken(String cardNum) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.query("identity", new String[]{"single_sso_refresh_token"}, "card_num = ? ", new String[]{cardNum}, (String)null, (String)null, (String)null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        } else {
            String refreshToken = cursor.getString(cursor.getColumnIndex("single_sso_refresh_token"));
            cursor.close();
            db.close();
            return refreshToken;
        }
    }

    /**
     * Writes the token to every identity row with this card number. When there is no such row,
     * nothing changes and no row is created.
     */
    public void setSingleSsoRefreshToken(String cardNum, String token) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("single_sso_refresh_token", token);
        db.update("identity", values, "card_num = ?", new String[]{cardNum});
        db.close();
    }

    /**
     * Works the same way as setSingleSsoRefreshToken but writes the third-party token column.
     */
    public void setThirdPartyRefreshToken(String cardNum, String token) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("third_party_refresh_token", token);
        db.update("identity", values, "card_num = ?", new String[]{cardNum});
        db.close();
    }

    /**
     * Writes the token to every fingerprint row whose messages_pcn equals the card number.
     */
    public void setFingerprintThirdPartyToken(String cardNum, String token) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("third_party_refresh_token", token);
        db.update("fingerprint", values, "messages_pcn = ?", new String[]{cardNum});
        db.close();
    }

    /**
     * Reads the single-SSO token from the first fingerprint row for this card, or returns null
     * when there is no row.
     */
    public String getFingerprintSingleSsoToken(String cardNum) {
        SQLiteDatabase db = this.dbHelper.getReadableDatabase();
        Cursor cursor = db.query("fingerprint", new String[]{"single_sso_refresh_token"}, "messages_pcn = ? ", new String[]{cardNum}, (String)null, (String)null, (String)null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        } else {
            String singleSsoToken = cursor.getString(cursor.getColumnIndex("single_sso_refresh_token"));
            cursor.close();
            db.close();
            return singleSsoToken;
        }
    }

    /**
     * The same raw clause is applied to both tables with no bound arguments, so it must carry no ?
     * placeholders, and any column it names must exist in both tables. A null clause empties both
     * tables.
     */
    public void deleteByWhere(String where) {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.delete("checkin", where, new String[0]);
        db.delete("short_card_num", where, new String[0]);
        db.close();
    }

    /**
     * Removes every row but keeps the table and its columns.
     */
    public void clearFingerprints() {
        SQLiteDatabase db = this.dbHelper.getWritableDatabase();
        db.execSQL("delete from fingerprint");
        db.close();
    }

    /**
     * Owns the schema of px.db: onCreate builds the current layout, and onUpgrade brings older
     * files up to it.
     */
    class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            // Raising the version number from 29 makes existing installs run onUpgrade with their
            // old number on the next open.
            super(context, "px.db", null, 29);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // A fresh install gets every table in its final shape, so none of the column additions
            // in onUpgrade apply to it. messages, checkin and fingerprint have no primary key and
            // allow duplicate rows.
            String createIdentity = "CREATE TABLE identity (_id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, card_num TEXT, is_registered INTEGER DEFAULT 0, access_token TEXT, refresh_token TEXT, expiration_time INTEGER, third_party_refresh_token TEXT, is_guest_pbm INTEGER , single_sso_refresh_token TEXT );";
            String createDefaultIdentity = "CREATE TABLE default_identity (_id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, card_num TEXT );";
            String createShortCardNum = "CREATE TABLE short_card_num (_id INTEGER PRIMARY KEY AUTOINCREMENT, card_num TEXT, location_code TEXT, short_card_num TEXT, expiration_time INTEGER );";
            String createMessages = "CREATE TABLE messages (messages_pcn TEXT,messagecode TEXT,read INTEGER);";
            String createCheckin = "CREATE TABLE checkin (printedcardnumber TEXT,checkin_location_code TEXT, store_name TEXT,short_card_number TEXT,closing_time INTEGER,is_paybymobile_active INTEGER );";
            String createFingerprint = "CREATE TABLE fingerprint (refershtoken TEXT,messages_pcn TEXT,third_party_refresh_token TEXT, device_id TEXT, single_sso_refresh_token TEXT );";
            db.execSQL(createIdentity);
            db.execSQL(createDefaultIdentity);
            db.execSQL(createShortCardNum);
            db.execSQL(createMessages);
            db.execSQL(createCheckin);
            db.execSQL(createFingerprint);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            if (oldVersion < 23) {
                // SQLite accepts a column added without a declared type.
                db.execSQL("ALTER TABLE identity ADD COLUMN third_party_refresh_token");
            }

            if (oldVersion < 27) {
                Cursor identityCursor = db.rawQuery("SELECT * FROM identity", null);
                // A missing column gives a negative index from getColumnIndex. The column is added
                // only in that case, because adding a column that already exists makes ALTER TABLE
                // fail.
                int guestPbmIndex = identityCursor.getColumnIndex("is_guest_pbm");
                if (guestPbmIndex < 0) {
                    db.execSQL("ALTER TABLE identity ADD COLUMN is_guest_pbm INTEGER DEFAULT 0");
                }
            }

            if (oldVersion < 28) {
                // Older files may have no fingerprint table, and ALTER TABLE on a missing table
                // would throw, so the change is done only when the table exists.
                if (IdentityDao.this.tableExists(db, "fingerprint")) {
                    Cursor fingerprintCursor = db.rawQuery("SELECT * FROM fingerprint", null);
                    int thirdPartyTokenIndex = fingerprintCursor.getColumnIndex("third_party_refresh_token");
                    if (thirdPartyTokenIndex < 0) {
                        db.execSQL("ALTER TABLE fingerprint ADD COLUMN third_party_refresh_token");
                    }
                }
            }

            if (oldVersion < 29) {
                if (IdentityDao.this.tableExists(db, "fingerprint")) {
                    Cursor fingerprintCursor = db.rawQuery("SELECT * FROM fingerprint", null);
                    int singleSSOTokenIndex = fingerprintCursor.getColumnIndex("single_sso_refresh_token");
                    // Both columns are checked again so that this block still works after the
                    // under-28 block has already added the third-party column.
                    int thirdPartyTokenIndex = fingerprintCursor.getColumnIndex("third_party_refresh_token");
                    if (singleSSOTokenIndex < 0) {
                        db.execSQL("ALTER TABLE fingerprint ADD COLUMN single_sso_refresh_token");
                    }

                    if (thirdPartyTokenIndex < 0) {
                        db.execSQL("ALTER TABLE fingerprint ADD COLUMN third_party_refresh_token");
                    }
                }

                // identity gets the single-SSO column here, so that getSingleSsoRefreshToken and
                // setSingleSsoRefreshToken can find it.
                if (IdentityDao.this.tableExists(db, "identity")) {
                    Cursor identityCursor = db.rawQuery("SELECT * FROM identity", null);
                    int singleSSOTokenIndex = identityCursor.getColumnIndex("single_sso_refresh_token");
                    if (singleSSOTokenIndex < 0) {
                        db.execSQL("ALTER TABLE identity ADD COLUMN single_sso_refresh_token");
                    }
                }
            }

            // messages, checkin and fingerprint are always rebuilt from scratch
            db.execSQL("DROP TABLE IF EXISTS checkin");
            db.execSQL("DROP TABLE IF EXISTS messages");
            db.execSQL("DROP TABLE IF EXISTS fingerprint");
            // These statements must stay the same as those in onCreate; otherwise, upgraded and
            // fresh installs would end up with different columns.
            String createMessages = "CREATE TABLE messages (messages_pcn TEXT,messagecode TEXT,read INTEGER);";
            String createCheckin = "CREATE TABLE checkin (printedcardnumber TEXT,checkin_location_code TEXT, store_name TEXT,short_card_number TEXT,closing_time INTEGER,is_paybymobile_active INTEGER );";
            String createFingerprint = "CREATE TABLE fingerprint (refershtoken TEXT,messages_pcn TEXT,third_party_refresh_token TEXT, device_id TEXT, single_sso_refresh_token TEXT );";
            db.execSQL(createMessages);
            db.execSQL(createCheckin);
            db.execSQL(createFingerprint);
        }
    }
}
