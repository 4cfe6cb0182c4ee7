/*
 * Declares a broadcast receiver that adds nothing of its own and inherits all of its behaviour
 * from BaseReceiver.
 */
package emoji.key.moji.keyboard.sticker.emoji.keyboard.pro.languagepack.english;

import com.brasatix.theme_keyboard.receiver.BaseReceiver;

public class PackBroadcastReceiver extends BaseReceiver   {


}
