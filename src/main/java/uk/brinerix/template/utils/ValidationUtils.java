/*
 * Validates input strings, mostly from EditText fields, against rules chosen by the TYPE_* codes.
 * isValid reads the field text, settles the empty case, then dispatches to a per-type checker.
 * Several checkers build on isValidNumber and hasMinSize. Password and PIN lengths come from
 * LocalConfigUtils when App and its context exist at class load, otherwise 8 and 4, and stay fixed
 * after that.
 */
package uk.brinerix.template.utils;

import android.util.Patterns;
import android.widget.EditText;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import uk.brinerix.template.App;

public class ValidationUtils {
    public static final int TYPE_EMAIL = 0;
    public static final int TYPE_NAME = 1;
    public static final int TYPE_PASSWORD = 2;
    public static final int TYPE_MOBILE_NUMBER = 3;
    public static final int TYPE_CREDIT_CARD = 4;
    public static final int TYPE_EXPIRY_DATE = 5;
    public static final int TYPE_CVC = 6;
    public static final int TYPE_PIN = 7;
    public static final int TYPE_NUMBER = 8;
    public static final int TYPE_ASSOCIATED_ID = 10;

    private static final int MIN_CHARS_MOBILE = 9;
    public static final int MIN_CHARS_PASSWORD = App.getInstance()!=null && App.getInstance().getContext()!=null ? LocalConfigUtils.INSTANCE.getPasswordMinChars() : 8;
    public static final int PIN_CHARS = App.getInstance()!=null && App.getInstance().getContext()!=null ? LocalConfigUtils.INSTANCE.getPinLength() : 4;

    /**
     * Check any edittext
     *
     * @return true if the entry is valid, false otherwise
     */
    public static boolean isValid(EditText editText, int kindOfEditText) {

        String text = editText.getText().toString();
        // Only an associated ID may be left empty; every other type rejects empty text before its
        // checker runs.
        if (kindOfEditText == TYPE_ASSOCIATED_ID && text.isEmpty()) {
            return true;
        } else if (text.isEmpty()){
            return false;
        }
        switch (kindOfEditText) {
            case TYPE_EMAIL:
                return isValidEmail(text);
            case TYPE_NAME:
                return isValidName(text);
            case TYPE_PASSWORD:
                return isValidPassword(text);
            case TYPE_MOBILE_NUMBER:
                return isValidMobileNumber(text);
            case TYPE_CREDIT_CARD:
                return isValidCreditCard(text);
            case TYPE_EXPIRY_DATE:
                return isValidExpiryDate(text);
            case TYPE_CVC:
                return isValidCVC(text);
            case TYPE_PIN:
                return isValidPin(text);
            case TYPE_NUMBER:
                return isValidNumber(text);
            case TYPE_ASSOCIATED_ID:
                return isValidAssociatedId(text);
            // Unlisted codes, such as 9, count as valid.
            default:
                return true;
        }
    }

    public static boolean isValidMobileNumber(String mobileNumber) {
        // "612345678" passes, but "+4461234" fails on the plus sign.
        return isValidNumber(mobileNumber) && hasMinSize(mobileNumber, MIN_CHARS_MOBILE);
    }

    public static boolean isValidCreditCard(String creditCardNumber) {
        return isValidNumber(creditCardNumber);
    }

    public static boolean isValidExpiryDate(String expiryDate) {
        if(expiryDate == null) {
            return false;
        }

        // Expects MM/YY: exactly five characters, two all-digit parts, month 1 to 12, and year at
        // least the current year minus 2000, so in 2024 "07/24" passes while "13/25" and "07/23"
        // fail. The && chain runs isValidNumber first, so parseInt only sees digits.
        String expiryArray[] = expiryDate.split("/");
        int year = Calendar.getInstance().get(Calendar.YEAR) - 2000;

        return expiryDate.length() == 5 && expiryArray.length == 2 &&
                isValidNumber(expiryArray[0]) && isValidNumber(expiryArray[1]) && Integer.parseInt(expiryArray[1])
                >= year &&  Integer.parseInt(expiryArray[0]) > 0 && Integer.parseInt(expiryArray[0]) < 13;
    }

    public static boolean isValidCVC(String CVCNumber) {
        return CVCNumber != null && CVCNumber.length() >= 3 && CVCNumber.length() <= 4 && isValidNumber(CVCNumber);
    }

    public static boolean isValidPin(String pinNumber) {
        // isValidNumber also rejects null before length() is reached.
        return isValidNumber(pinNumber) && pinNumber.length() == PIN_CHARS;
    }

    public static boolean isValidAssociatedId(String associatedId) {
        return isValidTextNumber(associatedId);
    }

    /**
     * Check valid email address
     *
     * @return true if the email address is valid, false otherwise
     */
    public static boolean isValidEmail(String email) {
        if (email == null) {
            return false;
        }

        Pattern pattern;
        Matcher matcher;

        // The Android email pattern is recompiled case-insensitively on every call, and matches()
        // requires the whole string to fit.
        pattern = Pattern.compile(Patterns.EMAIL_ADDRESS.pattern(), Pattern.CASE_INSENSITIVE);
        matcher = pattern.matcher(email);
        return matcher.matches();
    }

    public static boolean isValidPassword(String password) {
        return isValidPassword(MIN_CHARS_PASSWORD, password);
    }

    public static boolean isValidPassword(int sizeOfPassword, String password) {
        // Only length is checked, so any characters count and null fails.
        return hasMinSize(password, sizeOfPassword);
    }

    public static boolean isValidName(String name) {
        if (name == null) {
            return false;
        }
        // The whole name must fall in the class, so "O'Neil" passes and "Anna2" fails on the
        // digit.
        return Pattern.matches("[a-zA-Z-ZàáâäãåąčćęèéêëėįìíîïłńòóôöõøùúûüųūÿýżźñçčšžÀÁÂÄÃÅ" +
                "ĄĆČĖĘÈÉÊËÌÍÎÏĮŁŃÒÓÔÖÕØÙÚÛÜŲŪŸÝŻŹÑßÇŒÆČŠŽ∂ð,.' ]+", name);
    }

    public static boolean isValidNumber(String s) {
        // The + demands at least one ASCII digit, so the empty string, signs and spaces all fail.
        return s != null && Pattern.matches("[0-9]+", s);
    }

    public static boolean isValidTextNumber(String s) {
        return s != null && Pattern.matches("[0-9A-Za-z]+", s);
    }

    /**
     * Check that the string has a minimum number of chars
     *
     * @param word string to check
     *
     * @return true if it's valid, false otherwise
     */
    public static boolean hasMinSize(String word, int minSize) {
        return word != null && word.length() >= minSize;
    }

    /**
     * Check whether two EditText fields have the same content
     *
     * @return true if the two edittext fields has the same content
     */
    public static boolean areTheSame(EditText editText1, EditText editText2) {
        // Exact, case-sensitive comparison with no trimming, so "abc" and "abc " differ.
        return editText1.getText().toString().equals(editText2.getText().toString());
    }
}
