/*
 * A Swing window browses a tree of file entries fetched through a FilesConnection and shows the
 * selected entry's dump in a text area under the tree. Tree nodes load their children lazily: the
 * first time a FileTreeNode is asked for children it calls refreshNode, which fetches entries from
 * the node's contentUrl or gives an empty list when there is none. The Refresh menu item and the
 * F5 key both go through a UIAction. That action runs on a new thread, refuses to start while
 * another action is running, and shows an indeterminate progress bar until it ends. The refresh
 * itself is handed back to the event thread.
 */
package com.soldanex.lc.test;

import com.soldanex.lc.FileEntry;
import com.soldanex.lc.FilesConnection;
import com.soldanex.lotus.ClientServiceConnector;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class FilesExplorer extends JFrame {
	private JTextArea textArea;
	private JTree tree;
	private JProgressBar progress;
	/**
	 * Set and cleared only on the event thread, by UIAction; while it is true, any further action
	 * is refused with a dialog.
	 */
	private boolean actionInProgress = false;
	private FilesConnection connection;
	
	/**
	 * With exactly one root, that entry becomes the tree root. Otherwise a blank folder entry
	 * holds the roots as children, so three roots give a holder with three child nodes, and zero
	 * roots give a holder with an empty array.
	 */
	FilesExplorer(FilesConnection connection, FileEntry... roots) {
		super("Files Explorer");
		this.connection = connection;
		FileTreeNode rootNode;
		if (roots.length == 1) {
			rootNode = new FileTreeNode(null, roots[0]);
		} else {
			FileEntry rootHolder = new FileEntry();
			// Marking the holder as a folder makes getAllowsChildren true and keeps refreshNode
			// from returning before it looks at the children.
			rootHolder.isFolder = true;
			rootNode = new FileTreeNode(null, rootHolder);
			FileTreeNode [] children = new FileTreeNode[roots.length];
			for (int i = 0; i < roots.length; ++i) {
				children[i] = new FileTreeNode(rootNode, roots[i]);
			}
			// Because the children are set here, getChildren finds them already present and does
			// not load the holder's contents.
			rootNode.children = children;
		}
		
		init(rootNode);
	}

	private void init(FileTreeNode rootNode) {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		tree = new JTree(rootNode);
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		textArea = new JTextArea();
		JSplitPane splitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(tree), new JScrollPane(textArea));
		splitter.setDividerLocation(300);
		progress = new JProgressBar();
		getContentPane().add(splitter, BorderLayout.CENTER);
		getContentPane().add(progress, BorderLayout.SOUTH);
		tree.addTreeSelectionListener(new TreeSelectionListener() {
			@Override
			public void valueChanged(TreeSelectionEvent e) {
				TreePath newPath = e.getNewLeadSelectionPath();
				if (newPath == null) {
					textArea.setText("");
				} else {
					FileTreeNode node = (FileTreeNode) newPath.getLastPathComponent();
					StringWriter sw = new StringWriter();
					// The entry writes its own description into the StringWriter, and that text
					// replaces the text area's contents; clearing the selection empties it.
					node.entry.dump(new PrintWriter(sw));
					textArea.setText(sw.toString());
				}
			}
		});
		
		JMenuBar bar = new JMenuBar();
		JMenu actions = new JMenu("Actions");
		Action refreshAction = new UIAction("Refresh") {
			protected void perform() throws Exception {
				// perform runs on the worker thread, but the refresh must touch the tree model on
				// the event thread. invokeAndWait keeps the worker blocked until the refresh ends,
				// so actionInProgress stays set for the whole refresh.
				SwingUtilities.invokeAndWait(new Runnable() {
					@Override
					public void run() {
						refresh(getSelection());
					}
				});
			}
		};
		actions.add(new JMenuItem(refreshAction));
		bar.add(actions);
		setJMenuBar(bar);
		getRootPane().getActionMap().put("REFRESH", refreshAction);
		// F5 is bound for the whole window to the same action object, so the key and the menu item
		// share one in-progress guard.
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), "REFRESH");
		pack();
		// This size overrides the size that pack computed.
		setSize(800, 600);
		setLocationRelativeTo(null);
		setVisible(true);
	}
	
	private FileTreeNode getSelection() {
		TreePath path = tree.getSelectionPath();
		if (path == null) {
			return null;
		}
		return (FileTreeNode) path.getLastPathComponent();
	}
	
	/**
	 * A null node means nothing is selected, so the root is refreshed. Only direct children are
	 * reloaded. nodeStructureChanged then makes the JTree drop what it cached about the old child
	 * nodes, and the fresh children load their own contents lazily when expanded.
	 */
	private void refresh(FileTreeNode node) {
		if (node == null) {
			node = (FileTreeNode) tree.getModel().getRoot();
		}
		refreshNode(node, false);
		((DefaultTreeModel) tree.getModel()).nodeStructureChanged(node);
	}

	/**
	 * There are three cases. Entries that are neither folder nor library are left alone. An entry
	 * without a contentUrl keeps any preset children, or gets an empty array. Any other entry has
	 * its children replaced by what the connection returns for its URL, and a null result counts
	 * as empty. Checked exceptions are wrapped because this is reached from TreeNode methods,
	 * which cannot throw them.
	 */
	private void refreshNode(FileTreeNode node, boolean recursive) {
		try {
			if (!node.entry.isFolder && !node.entry.isLibrary) {
				// Not a folder: no children
				return;
			}
			if (node.entry.contentUrl == null) {
				if (node.children == null) {
					// We're a dummy directory: no children
					node.children = new FileTreeNode[0];
				} else {
					if (recursive) {
						// Recurse if necessary
						for (int i = 0; i < node.children.length; ++i) {
							if (node.children[i].getAllowsChildren()) {
								refreshNode(node.children[i], true);
							}
						}
					}
				}
				return;
			} else {
				// Refresh children from server
				FileEntry[] children = connection.getEntriesFromUrl(node.entry.contentUrl);
				if (children == null) {
					children = new FileEntry[0];
				}
				node.children = new FileTreeNode[children.length];
				for (int i = 0; i < children.length; ++i) {
					node.children[i] = new FileTreeNode(node, children[i]);
					// Here only folder children are descended into, while the preset-children
					// branch above uses getAllowsChildren, which also includes libraries.
					if (recursive && children[i].isFolder) {
						refreshNode(node.children[i], recursive);
					}
				}
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Adapts a FileEntry to Swing's TreeNode; a null children array means its contents have not
	 * been loaded yet.
	 */
	private class FileTreeNode implements TreeNode  {
		private FileTreeNode parent;
		private FileTreeNode[] children;
		private FileEntry entry;
		
		private FileTreeNode(FileTreeNode parent, FileEntry entry) {
			super();
			this.parent = parent;
			this.entry = entry;
		}

		private FileTreeNode[] getChildren() {
			// The first call fetches from the server on whichever thread asks; when the JTree
			// asks, that is normally the event thread.
			if (children == null) {
				refreshNode(this, false);
			}
			return children;
		}

		@Override
		public TreeNode getChildAt(int index) {
			return getChildren()[index];
		}

		@Override
		public int getChildCount() {
			return getChildren().length;
		}

		@Override
		public TreeNode getParent() {
			return parent;
		}

		@Override
		public int getIndex(TreeNode node) {
			// Reads the field directly instead of through getChildren, so the children must
			// already be loaded; it returns -1 for a node that is not in the array.
			for (int i = 0; i < children.length; ++i) {
				if (node == children[i]) {
					return i;
				}
			}
			return -1;
		}

		@Override
		public boolean getAllowsChildren() {
			return entry.isFolder || entry.isLibrary;
		}

		@Override
		public boolean isLeaf() {
			return entry.isFile;
		}

		@Override
		public Enumeration<FileTreeNode> children() {
			return Collections.enumeration(Arrays.asList(getChildren()));
		}
		
		@Override
		public String toString() {
			return entry.toString();
		}
	}
	
	/**
	 * actionPerformed runs on the event thread: it sets the guard, starts the progress bar and
	 * runs this object on a new thread. run is final, so subclasses supply only perform. Failures
	 * are printed, and the guard and progress bar are always reset on the event thread.
	 */
	private abstract class UIAction extends AbstractAction implements Runnable {

		UIAction(String name) {
			super(name);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			if (actionInProgress) {
				JOptionPane.showMessageDialog(FilesExplorer.this, "There is already an action in progress");
				return;
			}
			actionInProgress = true;
			progress.setIndeterminate(true);
			new Thread(this).start();
		}

		@Override
		public final void run() {
			try {
				perform();
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						actionInProgress = false;
						progress.setIndeterminate(false);
					}
				});
			}
		}

		protected abstract void perform() throws Exception;
	}
	
	public static void main(String[] args) throws Exception {
		String server = System.getProperty("lc.server.url", "https://files.example/");
		ClientServiceConnector connector = new ClientServiceConnector(server, "demo-user", "PASSWORD");
		FilesConnection connection = new FilesConnection(connector);
		FileEntry entry = new FileEntry();
		entry.contentUrl = server + "dm/atom/libraries/feed";
		entry.isLibrary = true;
		entry.title = "libraries";
		new FilesExplorer(connection, entry);
	}
}
