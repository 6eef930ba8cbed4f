/*
 * Serializable holder for one loyalty scheme: id, label, whether its balance can be checked, and
 * its membership rewards, with plain getters and setters.
 */
package app;

import java.io.Serializable;
import java.util.List;

import o.Reward;

/** A loyalty scheme on a basket (the basket's rewards screen lists them): its id, label and memberships. */
public class LoyaltyProgram implements Serializable {
    private long id;
    private String label;
    private boolean canCheckBalance;
    /**
     * Stored as given and returned as the same reference, with no copy; null until set.
     * Serializing the program also serializes each Reward in it.
     */
    private List<Reward> memberShips;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isCanCheckBalance() {
        return canCheckBalance;
    }

    public void setCanCheckBalance(boolean canCheckBalance) {
        this.canCheckBalance = canCheckBalance;
    }

    public List<Reward> getMemberShips() {
        return memberShips;
    }

    public void setMemberShips(List<Reward> memberShips) {
        this.memberShips = memberShips;
    }
}
