/*
 * Holds a single public constant, the key text that the encryption code reads; there are no
 * methods and no other state.
 */
package com.bralazo.requires.util;

/**
 * NTRU public key (EES1499EP1) of the backend: Base64 of EncryptionPublicKey.getEncoded(). BaseModel
 * encrypts every request's JSON with it; the server holds the matching key pair.
 */
public class NtruEncryptUtil {
    /**
     * The compiler joins these literal pieces into one compile-time constant with nothing between
     * them. Any line that is edited, rewrapped or missing a character changes the key, and the
     * Base64 no longer yields the same encoding. Because this is a static final String constant,
     * classes that read it get the value copied in when they are compiled. After changing it,
     * every class that uses it must be rebuilt, or it keeps the old key.
     */
    public static final String publicKey =
            "BdsIAFGH48KI7S2fXb3fNFzanDnvkWAduvFcpHnmyEbh9jgrwPjEd8JltUmXj2dYFNGv3MGPHvZl8fE5pCinIPrskJbVsHVdslOy" +
            "NGQrVkucqJi85wcsqbaAROI9lX1+kxQ5BYida+6HbVFAskGn+dqHsskntB34ThVeqHGPT3psgTHAWehcQRHzI4AFbErYLoyHHZHz" +
            "0IdiJNxieT5qhrejKH8FZZXE5umyzv5q5AiJQPiDD27uy7gQvs9JZq2Uk6YHPgevgFnVpzI16KI15lfawozbwedhle3/kUrbgQk6" +
            "wkX+TH/5TUVam6o0AVAcEaUV5rQ+BiJjIwwGFYIesf/EkExHUf9m0KUrT7pANYLNSptlJlSbO1iymcBtCTmOZNJVfElDlST75KJv" +
            "2SYOe33v2CSNNU0urbjQt0H2k4UZBcwlSNc3VT0ohRH9pbMJAVbVSNB+5DQKBwfEDAcT+vvFOxwZEKtyP2mRNNIOcH7I+AbXUL4D" +
            "RIF6/upkCmF/EgPLgDOCBMhK4h7FP8jwOLA0XRgLw5C2SLy4mB2sgis5pPyV77dEJe/S37om8/BcugltmGzND+3RAaxakyrg0X5D" +
            "9HP3bRTVifTpjvLah+Lk50j7Z7U4F1CXRuUHHsXnfsWegghkA90fcki2hsOdQ4lmzXhasmXQEq4KQeIa6t+clnhyU/uprI/s9pSu" +
            "xZtmsiZEBrDvX/iRKemme5CNglnCyd1NeG0K/Nm4INfKCIMwpWXi+XnOhHRrUCd8Urc170As5t7YXovtc9KBzYCoxhONWW09W1tx" +
            "oPGh1PJHNSNAo6FIKNGvQZEIodCvP+ZmKV5f9Ja0AojVtNY+g6Mllhp2I7lWJK5I2QeVOiWvk2MnWaDInW9w9J6fyUF35IUVr9Qp" +
            "k4uILqrnkrEglPW+QCHlhLsyMMXiaYh6r+92yowbTgnAQN3xE6BUBauY4or7tsh+DVtP/Z71WZ0qELzu0LP34J8nbT6OiUefRaV0" +
            "0zEMPNOFzHPHbnqXxHZownZg2kCPEncmeLgcHVolqQv03ZYpIEd2ITqIcnWRALuSS/wUS5Bog8ghKZnYg3XjZsXv0HH68yUPdQOZ" +
            "5g0ymT5fMVkRmekFZyNHPrAJ+ZWSXg95FFqkHGGswKlvztTlEpmJ3r5InrV+I7Zxh5RHRMVT9kWrw+Zd5dqM1X5m4XIQxchy4eLw" +
            "//Keh19t3Fi4eO3zCndD2CKo/o/G6VsMLwDZayw4OIsj1MzrSqsE9PwdciuOryNibRep+Fst/e7O2m+p4G/35CsZjMNApC+x/jVc" +
            "uNLDPPAE3BxyTKze7UYAIA6GlyVMvhggmgHocTa4ZvonqKPSshAIlgsP2RFofvS8JEFJsClpJMUR5LbVnwHfSK0dy/1aE47wtSDc" +
            "F0YV//pvXfSzsghibk++lP4nqFH2lev43SOzc2XLC5vdePPXyoLD6/39H8yk+jQntqCr6VZW6UW4qRLd/Z3REvYDkfNl5WnaCR8M" +
            "cByQ5OvZl9C2M86PGHaBhFgPJ+PJEGx7mPrsMV0nRSBtKFdU6k0Uh7ouHxqwTdec4xmugvwg/LR7hhVVzUqQY1vhWQq6apxO1ZL4" +
            "Qypqir1zxB6g0ZJ+PIS2Iq+vAB3CQV/hdyxvpdLIdmkub/twXs55JxdvmqsdHOSTcjks6M3mDpo75abrKm+1paRAT0Fh4mDFsAcS" +
            "q914FYhHsky82Dk81i2op1DC+TW24lhN1kGn9g4rXJ0Jr8SjQwFcxWdQiqe5H0SiwyW+SRRcLF51nLPqzm5bfFHvSe2cM/CdA7GC" +
            "hf/i79rRV7avjOgJIGCoOtcjlr0r4VOn7DvIzWo+7O8d3bIH1j9idD7gzcgTTtp5uutFjHri0/uEmSqIe3BbYT0/Cnq4QO99k1xs" +
            "m/uQIdFpcVauq/3Wg9hObyfn+skBMFuqepI1H+iOc/qQoTRMay7MndwOgecaxNk28jEdoTbdXFfvGUeVBtuGCQjLiAU9NspMq7XH" +
            "wB3NuvmakFUx3OBu3ro+1tZfBrTnZke7UxrlIyaNPPlL5u6yPjfL8ThVfAFr6dJWMdQwhvQS93mhVAHlkXLuvmUY0zbXk79A3YTM" +
            "Iw0NRPtzjcBq7O97E66/yo+RxkNlSxNqxShhJ2iIMrmE1ajsgeD30FhnUFbmYrVbNV05AvMqUrqEVzx1swvzO1pwtW/XV/c1apHf" +
            "ZPIlNVw4rEnDgXDwGRM+5fO1RAPZ1fBrFGGTqFNdhUX4N0ec9zowsoRjfafCemqg5gxuWGQWQMvPOSkY/vvlc0FSuDX2PxesBrxH" +
            "iN7yDJMNLiq7Zmw+3u6KuhRadt5vOR7xcLb59K5WZmlbQLTZed9GLPUCGpASMXe/RF74uTBNkC87xQXDacaPzjVzRAicP8G1LmBo" +
            "nJPVvOamQYOLz8YUxGs3UYaLdGt+5YQ8satQzoRkmsYvfSW3rpCVQrxguOrvHmB8+JiVQmd5/40k2wT34gG2SCM6L5dyRQ2Z05oo" +
            "G1sPLcMvqfVc1f8WTjNEvu3nWqyJ+1tfg4C8saiOj1IhxATIDQUsqsvjT7LMcPg3t3sHm3/VOTpMCXlP+n3NPNLw+FhpAETl9LSR" +
            "TVHnAwJ1fz2rX5wdIQLCuevYtWuJi1pO4GBpmB/604a5oB92bpo+2SgrsmkYmPMFdV33mU04mvAQL8VPtgQym7tUJl92DtfnRoaP" +
            "MVl3wk832nmd4Q4lTF/A9nYeJJxkhCTw6FCDZcPHn/Q/jb6rmCJadQA=";
}
