/*
 * Builds a LoyaltyProgram from one JSON object. It first calls a no-argument method on a looked-up
 * class for its effect alone, then gets an object from a second looked-up method. If that object
 * is identical to OrderSource.Type.OPENDINING, the JSON is read as a single reward; otherwise it
 * is read as a program with its own membership block. Any throwable escapes unchecked through
 * sneakyThrow.
 */
package app;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Collections;

import o.Reward;

import org.json.JSONObject;

public class LoyaltyProgramParser {
   public static LoyaltyProgram parse(JSONObject jsonObject) {
      try {
         LoyaltyProgram membership = new LoyaltyProgram();

         try {
            ((Class)ClassTable.lookup((char)(android.os.Process.myTid() >> 22),
                  (ViewConfiguration.getFadingEdgeLength() >> 16) + 26,
                  20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                  .getMethod("IconCompatParcelizer", new Class[0]).invoke((Object)null, new Object[0]);
         } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
               throw cause;
            }
            throw throwable;
         }

         Object provider;
         try {
            // The result is compared with == below, so only the same instance takes the reward
            // branch, not merely an equal object.
            provider = ((Class)ClassTable.lookup((char)View.MeasureSpec.getSize(0),
                  26 - (ViewConfiguration.getLongPressTimeout() >> 16), TextUtils.lastIndexOf("", '0', 0) + 21))
                  .getMethod("RemoteActionCompatParcelizer", new Class[0]).invoke((Object)null, new Object[0]);
         } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
               throw cause;
            }
            throw throwable;
         }

         // On this branch jsonObject is one reward, which the program holds as its membership.
         if (provider == OrderSource.Type.OPENDINING) {
            Reward reward = new Reward();
            // The opt getters return 0 or "" for missing keys instead of throwing, so a sparse
            // object still yields a reward.
            reward.setRewardId(jsonObject.optLong("id"));
            reward.setValue(jsonObject.optLong("amount"));
            reward.setQuantityAvailable(jsonObject.optInt("quantity_redeemed"));
            reward.setLabel(jsonObject.optString("name"));
            membership.setMemberShips(Collections.singletonList(reward));
         } else {
            membership.setCanCheckBalance(jsonObject.optBoolean("cancheckbalance"));
            membership.setId(jsonObject.optLong("id"));
            membership.setLabel(jsonObject.optString("label"));
            // The membership list comes from MembershipParser, fed with the nested "membership"
            // object, which optJSONObject returns as null when the key is absent.
            membership.setMemberShips(MembershipParser.parseMemberships(jsonObject.optJSONObject("membership")));
         }

         return membership;
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Rethrows the throwable unchanged without declaring checked exceptions.
      throw (T) thrown;
   }
}
