package notice;

/**
 * One row of the account-cancellation notice: a membership the account would lose (name) and the
 * text of when it ends (endTime).
 */
public final class AccountNotice {
    public final String name;
    public final String endTime;

    public AccountNotice(String name, String endTime) {
        this.name = name;
        this.endTime = endTime;
    }

    public final String getName() {
        return name;
    }

    public final String getEndTime() {
        return endTime;
    }
}
