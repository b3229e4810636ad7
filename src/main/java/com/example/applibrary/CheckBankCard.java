package com.example.applibrary;

/**
 * 银行卡号: the Luhn check, and the issuing bank from the card's leading digits (BIN).
 */
public class CheckBankCard {
    private static final String[][] BANKS = {
            {"622202", "中国工商银行"}, {"621226", "中国工商银行"},
            {"622848", "中国农业银行"},
            {"622700", "中国建设银行"}, {"621700", "中国建设银行"},
            {"456351", "中国银行"}, {"601382", "中国银行"},
            {"622262", "交通银行"},
            {"622588", "招商银行"}, {"621483", "招商银行"},
            {"622188", "中国邮政储蓄银行"}, {"621799", "中国邮政储蓄银行"},
    };

    /**
     * 16 to 19 digits whose last one is the Luhn check digit of the others.
     */
    public static boolean checkBankCard(String cardId) {
        if (cardId == null || !cardId.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        for (int n = 0; n < cardId.length(); n++) {
            int digit = cardId.charAt(cardId.length() - 1 - n) - '0';
            // Every second digit from the right, check digit excluded, is doubled.
            if (n % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /**
     * 发卡行, null when the prefix is not in the table.
     */
    public static String getname(String cardId) {
        if (cardId == null) {
            return null;
        }
        for (String[] bank : BANKS) {
            if (cardId.startsWith(bank[0])) {
                return bank[1];
            }
        }
        return null;
    }
}
