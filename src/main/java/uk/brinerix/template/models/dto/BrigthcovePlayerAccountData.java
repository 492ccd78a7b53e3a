package uk.brinerix.template.models.dto;

/**
 * A Brightcove player account the app may play from: its account id and policy key.
 */
public class BrigthcovePlayerAccountData {
    protected String accountId;
    protected String policyKey;

    public BrigthcovePlayerAccountData(String accountId, String policyKey) {
        this.accountId = accountId;
        this.policyKey = policyKey;
    }

    public String getAccountId() { return accountId; }

    public String getPolicyKey() { return policyKey; }
}
