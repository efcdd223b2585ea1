/*
 * Gives a player sender a new ball whose namespace equals the first argument, ignoring case, by
 * checking each Catchables constant in declaration order; other senders only get a message.
 */
package dev.dornevan.mineball.Command;

import dev.dornevan.mineball.Item.Catchables;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BallCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Only a player can hold a ball.
        if (!(sender instanceof Player player)) {
            sender.sendMessage("Only a player can get a ball.");
            return true;
        }

        // A missing or unknown name returns false and gives nothing.
        if (args.length == 0)
            return false;

        for (Catchables catchable : Catchables.values()) {
            if (catchable.getCatchable().namespace().equalsIgnoreCase(args[0])) {
                player.getInventory().addItem(catchable.getCatchable().create());
                return true;
            }
        }

        return false;
    }
}
