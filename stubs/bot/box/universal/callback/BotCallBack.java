// Stand-in for the bot.box.universal downloader library: the callback TumblrDownloader implements.
package bot.box.universal.callback;

import bot.box.universal.pojo.Insta;

public interface BotCallBack {

    void onMediaResult(Insta result);
}
