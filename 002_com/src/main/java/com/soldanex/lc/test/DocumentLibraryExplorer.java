/*
 * Shows document libraries as a lazily loaded Swing tree with a text pane below it. Each
 * FileTreeNode wraps a library or an entry. Its children stay null until JTree first asks for
 * them; refreshNode then fetches one level from the server and caches the array. Selecting a node
 * shows the entry's atom XML, or the library's title and URL. The Refresh menu item or F5 runs
 * through UIAction, which allows one action at a time and reloads the selected node or the root.
 */
package com.soldanex.lc.test;

import com.soldanex.lotus.ClientServiceConnector;
import com.soldanex.lotus.IServiceConnector;
import com.soldanex.quickr.doclib.UDocumentLibrary;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.swing.AbstractAction;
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

public class DocumentLibraryExplorer extends JFrame {
  
  private JTextArea textArea;
  private JTree tree;
  private JProgressBar progress;
  /**
   * Read and written only on the event dispatch thread: it is set in actionPerformed and cleared
   * through invokeLater, so no lock is used.
   */
  private boolean actionInProgress = false;  
  /**
   * Used by every server call made while loading or refreshing nodes.
   */
  private IServiceConnector serviceConnector;
  
  /**
   * With exactly one library, that library becomes the visible root. Otherwise the libraries
   * become preset children of a hidden folder root that has no contentUrl, so refreshNode keeps
   * them instead of fetching. With three libraries, for example, the tree shows three top-level
   * nodes under an invisible root; with none, the root has no children.
   */
  DocumentLibraryExplorer(IServiceConnector serviceConnector, UDocumentLibrary.Library... libraries) {
    super("Files Explorer");
    this.serviceConnector=serviceConnector;
    if (libraries.length == 1) {
      init(new FileTreeNode(null, libraries[0]), false);
    } else {
      // several libraries are grouped under a synthetic folder root
      UDocumentLibrary.Entry rootEntry = new UDocumentLibrary.Entry();
      rootEntry.category = FOLDER_CATEGORY;
      FileTreeNode rootNode = new FileTreeNode(null,  rootEntry);
      FileTreeNode[] nodes = new FileTreeNode[libraries.length];
      for (int i=0; i < libraries.length; i++)
        nodes[i] = new FileTreeNode(rootNode, libraries[i]);
      rootNode.children = nodes;      
      init(rootNode, true);
    }
  }
  
  /**
   * Builds the UI around the given root and shows the frame, so it must be the last step of the
   * constructor. Closing the window exits the JVM.
   */
  private void init(FileTreeNode root, boolean hideRoot) {        
    setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    
    tree = new JTree(root);    
    // When the root is hidden, root handles are shown so the top-level libraries can still be
    // expanded.
    tree.setRootVisible(!hideRoot);
    tree.setShowsRootHandles(hideRoot);
    tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    
    textArea = new JTextArea();
    JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
    split.setTopComponent(new JScrollPane(tree));
    split.setBottomComponent(new JScrollPane(textArea));
    split.setDividerLocation(300);
    
    progress = new JProgressBar();

    getContentPane().add(split, BorderLayout.CENTER);
    getContentPane().add(progress, BorderLayout.SOUTH);
    
    tree.addTreeSelectionListener(new TreeSelectionListener() {
      public void valueChanged(TreeSelectionEvent e) {
        // A null path means the selection was cleared, so the pane is emptied.
        TreePath path = e.getNewLeadSelectionPath();
        if (path == null) {
          textArea.setText("");
          return;
        }
        FileTreeNode node = (FileTreeNode) path.getLastPathComponent();
        // The entry is checked first; a node holding neither an entry nor a library leaves the
        // text as it was.
        if (node.getEntry() != null) {
          textArea.setText(node.getEntry().toXmlEntryAtom());
        } else if (node.getLibrary() != null) {
          textArea.setText(node.getLibrary().title+"\n"+node.getLibrary().url);
        }
      }
    });
    
    JMenuBar menubar = new JMenuBar();
    JMenu actionsMenu = new JMenu("Actions");       

    // perform runs on the worker thread that UIAction starts, but invokeAndWait moves the refresh
    // and its tree model change onto the event dispatch thread, and the worker waits until it
    // ends.
    AbstractAction refreshAction = new UIAction("Refresh") {
      protected void perform() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            refresh(getSelection());
          }
        });
      }
    };
    actionsMenu.add(new JMenuItem(refreshAction));
    menubar.add(actionsMenu);
    setJMenuBar(menubar);
    
    // Binding F5 in the root pane's maps under WHEN_IN_FOCUSED_WINDOW makes it fire whichever
    // component in the window has focus.
    getRootPane().getActionMap().put("REFRESH", refreshAction);
    getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
      .put(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), "REFRESH");
    
    pack();
    setSize(800, 600);
    setLocationRelativeTo(null);
    setVisible(true);        
  }
  
  /**
   * Returns the last node of the single selected path, or null when nothing is selected.
   */
  private FileTreeNode getSelection() {
    TreePath path = tree.getSelectionPath();
    if (path == null)
      return null;
    return (FileTreeNode) path.getLastPathComponent();
  }
  
  /**
   * Reloads one level under the node, using the root when nothing is selected;
   * nodeStructureChanged then makes JTree rebuild that subtree. The new child nodes start with
   * null children, so deeper levels load again only when expanded.
   */
  private void refresh(FileTreeNode node) {
    if (node == null)
      node = (FileTreeNode) tree.getModel().getRoot();
    refreshNode(node, false);    
    ((DefaultTreeModel) tree.getModel()).nodeStructureChanged(node);
  }
    
  /**
   * Childless nodes share this zero-length array; a non-null value stops getChildren from calling
   * the server again for them.
   */
  private static final FileTreeNode[] EMPTY_NODES_ARRAY = {};
  
  /**
   * Replaces node.children according to what the node holds. Nothing or a file gets no children, a
   * folder is listed through its contentUrl, and a library through getLibraryContent. Nested
   * library entries become Library nodes, so they are later listed as libraries. With recursive
   * true the whole subtree is loaded at once; refresh and getChildren both pass false.
   */
  private void refreshNode(FileTreeNode node, boolean recursive) {
    try {
      if (node.entry == null || isFile(node.getEntry())) {
        node.children = EMPTY_NODES_ARRAY;
      } else if (isDirectory(node.getEntry())) {
        UDocumentLibrary.Entry entry = node.getEntry();
        if (entry.contentUrl == null)
        {//maybe it is a root and we do not know the root URL. Try to see if it already has its children        	
        	if (node.children==null)
        	{
        		node.children = EMPTY_NODES_ARRAY;
        		return;
        	}
              // For the hidden root built in the constructor, this reloads one level under each
              // preset library child.
              for (int i=0; i < node.children.length; i++)
                  refreshNode(node.children[i], recursive);
          return;
        }
        UDocumentLibrary.Entry[] entries = UDocumentLibrary.getFolderContent(serviceConnector, entry.contentUrl, 0, 20).entries;
        if (entries==null) {
          node.children = EMPTY_NODES_ARRAY;
          return;
        }
        node.children = new FileTreeNode[entries.length];
        for (int i=0; i < entries.length; i++) {
          node.children[i] = new FileTreeNode(node, entries[i]);
          if (recursive)
            refreshNode(node.children[i], true);
        }
      } else if (node.getLibrary() == null) {
        System.out.println("What is this node?");
        node.children = EMPTY_NODES_ARRAY;
      } else {
        // otherwise it is a library
        UDocumentLibrary.Library library = node.getLibrary();
        UDocumentLibrary.Entry[] entries = UDocumentLibrary.getLibraryContent(serviceConnector, library, null, 0, 20).entries;
        if (entries==null) {
          node.children = EMPTY_NODES_ARRAY;
          return;
        }
        node.children = new FileTreeNode[entries.length];
        for (int i=0; i < entries.length; i++) {
          UDocumentLibrary.Entry e = entries[i];
          if (LIBRARY_CATEGORY.equals(e.category)) {
            // a nested library entry becomes a Library whose url is the entry's contentUrl
            UDocumentLibrary.Library fakeLibrary = new UDocumentLibrary.Library();
            fakeLibrary.title = e.title;
            fakeLibrary.url = e.contentUrl;
            node.children[i] = new FileTreeNode(node, fakeLibrary);
          } else {
            node.children[i] = new FileTreeNode(node, e);            
          }
          if (recursive)
            refreshNode(node.children[i], true);                    
        }
      }      
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Adapts a library or an entry to Swing's TreeNode. The entry field holds one of the two, and
   * getLibrary and getEntry pick it out by instanceof, each returning null for the other kind.
   */
  private class FileTreeNode implements TreeNode {

    private FileTreeNode parent;
    /**
     * Null means not loaded yet; an empty array means loaded, with no children.
     */
    private FileTreeNode[] children;
    private Object entry;
    
    private FileTreeNode(FileTreeNode parent, UDocumentLibrary.Entry entry) {
      this.parent = parent;
      this.entry = entry;
    }
    
    private FileTreeNode(FileTreeNode parent, UDocumentLibrary.Library entry) {
      this.parent = parent;
      this.entry = entry;
    }
    
    /**
     * Loads the children on first access, so the first expansion of a node makes a server call on
     * the calling thread.
     */
    private FileTreeNode[] getChildren() {
      if (children == null)
        refreshNode(this, false);
      return children;
    }
    
    public TreeNode getChildAt(int index) {
      return getChildren()[index];
    }

    public int getChildCount() {
      return getChildren().length;
    }

    public TreeNode getParent() {
      return parent;
    }

    /**
     * Reads children directly, so it depends on them having been loaded already, as happens once
     * JTree has asked this node for its child count.
     */
    public int getIndex(TreeNode child) {
      for (int i=0; i < children.length; i++)
        if (child == children[i])
          return i;
      return -1;
    }

    /**
     * Libraries and folders may have children; files, other entries and empty nodes may not.
     */
    public boolean getAllowsChildren() {
      if (getLibrary() != null) {
        // it is a library
        return true;
      }
      
      UDocumentLibrary.Entry e = getEntry();
      if (e == null) {
        return false;
      }
      return isDirectory(e);
    }

    /**
     * Only file entries are leaves. Library nodes and other entries report false, so JTree can
     * offer to expand them before their children are known.
     */
    public boolean isLeaf() {
      UDocumentLibrary.Entry e = getEntry();
      if (e == null) {
        return false;
      }
      return isFile(e);
    }

    public Enumeration<FileTreeNode> children() {
      return Collections.enumeration(Arrays.asList(getChildren()));     
    }
    
    /**
     * JTree uses this as the node label: the library or entry title, or a placeholder when the
     * node holds nothing.
     */
    public String toString()
    {
    	if (entry == null)
    	{
    		return "<?>";
    	}
    	if (getLibrary() != null) 
    		return getLibrary().title;
    	
    	if (getEntry() != null) 
    		return getEntry().title;
    	
    	return entry.toString();
    }
    
    private UDocumentLibrary.Library getLibrary()
    {
    	if (entry instanceof UDocumentLibrary.Library)
    	{
    		return (UDocumentLibrary.Library)entry;
    	}
    	return null;
    }

    private UDocumentLibrary.Entry getEntry()
    {
    	if (entry instanceof UDocumentLibrary.Entry)
    	{
    		return (UDocumentLibrary.Entry)entry;
    	}
    	return null;
    }

  }

  /**
   * Compared against entry.category to classify entries; a null category matches none of them.
   */
  private static final String FILE_CATEGORY = "document"; 
  private static final String LIBRARY_CATEGORY = "library"; 
  private static final String FOLDER_CATEGORY = "folder"; 

  private static boolean isFile(UDocumentLibrary.Entry e) {
    return e != null && FILE_CATEGORY.equals(e.category);
  }

  private static boolean isDirectory(UDocumentLibrary.Entry e) {
    return e != null && FOLDER_CATEGORY.equals(e.category);
  }
  
  /**
   * Each invocation runs perform on a new thread. While one is running, further invocations only
   * show a message. The flag and the progress bar are reset on the event dispatch thread in
   * finally, even when perform throws, and exceptions are printed rather than shown.
   */
  private abstract class UIAction extends AbstractAction implements Runnable {
    
    UIAction(String name) {
      super(name);
    }
    
    public void actionPerformed(ActionEvent e) {
      if (actionInProgress) {
        JOptionPane.showMessageDialog(DocumentLibraryExplorer.this, "There is already an action in progress");
        return;
      }
      actionInProgress = true;
      progress.setIndeterminate(true);
      new Thread(this).start();
    }
    
    public final void run() {
      try {
        perform();
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            actionInProgress = false;
            progress.setIndeterminate(false);
          }
        });
      }
    }

    protected abstract void perform() throws Exception;
    
  }

  /**
   * Loads the library list before building the frame; the frame shows itself from its constructor.
   */
  public static void main(String[] args) throws Exception {
    disableHttpsCertificateValidation();
    IServiceConnector sc = new ClientServiceConnector(System.getProperty("lc.server.url", "https://connections.company.example/"), "bjones", "password");
    UDocumentLibrary.Library[] libraries = UDocumentLibrary.getLibrariesInfo(sc);
    new DocumentLibraryExplorer(sc, libraries);
  }
  
  /**
   * Builds an SSL context from the default trust manager factory initialised with no key store,
   * which uses the platform default trust store. It then installs that context as the default
   * socket factory for HttpsURLConnection. A failure is printed and leaves the previous default in
   * place.
   */
  public static void disableHttpsCertificateValidation() {
    try {
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init((KeyStore) null);
      SSLContext sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());
      HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
}
