// Stand-in for the bot.box.universal downloader library: the media result type. TumblrDownloader
// only passes it through (always null), so it has no members.
package bot.box.universal.pojo;

public class Insta {
}
