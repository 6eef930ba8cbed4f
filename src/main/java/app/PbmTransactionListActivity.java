package app;

/**
 * The drawer's "pbmtransactionlist", Pay by Mobile History: the account's checks paid by mobile. They
 * are its completed orders, which ScheduleActivity lists (a row opens the check's receipt under its
 * payment's code).
 */
public class PbmTransactionListActivity extends ScheduleActivity {
}
